// Stand-in for the ads SDK's interstitial load callback (no registry serves it here).
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {

    public abstract void onAdLoaded(InterstitialAd ad);

    /**
     * Takes a String here, not the SDK's LoadAdError.
     */
    public abstract void onAdFailedToLoad(String message);
}
