/*
 * Callback for the end of ads SDK initialization; it only writes a debug log line and changes no
 * state.
 */
package helpers;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete() {
        Log.d("TAG", "The ads SDK has started.");
    }
}
