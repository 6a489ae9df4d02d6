// Stand-in for the ads SDK's interstitial ad (no registry serves it here): no network, no real
// ads. A load always hands over a blank ad; showing it only runs the callback.
package m2;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;

import c2.e_2;

public class a_2 {

    public c_2 a;

    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        callback.onAdLoaded(new a_2());
    }

    public void c(c_2 callback) {
        a = callback;
    }

    public void e(Activity activity) {
        if (a != null) {
            a.f();
            a.b();
        }
    }
}
