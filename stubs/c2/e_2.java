// Stand-in for the ads SDK's ad request (no registry serves it here). No network, no real ads.
package c2;

public class e_2 {

    public e_2(a_2 builder) {
    }

    // the request builder
    public static class a_2 {
    }
}
