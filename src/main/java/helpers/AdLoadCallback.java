package helpers;

import android.util.Log;

import m2.a_2;
import m2.b_2;

import pregnancy.week.info.MainActivity;

public final class AdLoadCallback extends b_2 {

    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(a_2 ad) {
        // kept until MainActivity.showInterstitialAd shows it
        activity.interstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(String message) {
        Log.d("TAG", "The interstitial ad failed to load: " + message);
    }
}
