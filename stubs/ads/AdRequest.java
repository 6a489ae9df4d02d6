// Stand-in for the ads SDK's ad request under its public name; the same thing as c2.e_2.
package ads;

import c2.e_2;

public class AdRequest extends e_2 {

    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends e_2.a_2 {
    }
}
