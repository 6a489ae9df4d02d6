// Stand-in for the ads SDK's log (no registry serves it here).
package k3;

import android.util.Log;

public class u90 {

    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
