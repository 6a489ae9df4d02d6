// Stand-in for the ads SDK's "initialization complete" listener (no registry serves it here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    /**
     * Gets no InitializationStatus, unlike the SDK's.
     */
    void onInitializationComplete();
}
