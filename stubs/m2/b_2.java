// Stand-in for the ads SDK's interstitial load callback (no registry serves it here).
package m2;

public abstract class b_2 {

    public abstract void onAdLoaded(a_2 ad);

    public abstract void onAdFailedToLoad(String message);
}
