// Stand-in for the ads SDK's flag table (no registry serves it here).
package k3;

import android.content.Context;

public class hr {

    // start on a background thread
    public static final xq Y7 = new xq(Boolean.FALSE);

    public static void b(Context context) {
        // no remote settings to load: the flags keep their values
    }
}
