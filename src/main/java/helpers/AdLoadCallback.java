/*
 * Receives the result of an interstitial ad load for MainActivity: a loaded ad is stored in the
 * activity's public field, while a failure is only logged and leaves that field as it was.
 */
package helpers;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import pregnancy.week.info.MainActivity;

public final class AdLoadCallback extends InterstitialAdLoadCallback {

    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        // kept until MainActivity.showInterstitialAd shows it
        activity.interstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(String message) {
        Log.d("TAG", "The interstitial ad failed to load: " + message);
    }
}
