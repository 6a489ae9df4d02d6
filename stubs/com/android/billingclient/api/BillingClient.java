// Stand-in for the Play Billing Library's client (no registry serves it here): no store, no network.
// It answers unpaid; only a test's call to setPaidForTests(true) makes it take payment.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class BillingClient {

    // The answer to querySkuDetailsAsync: 0 (OK) or -1 (not connected), and the product ids asked for.
    public interface SkuDetailsResponseListener {
        void onSkuDetailsResponse(int responseCode, List<String> productIds);
    }

    private static boolean paid = false;
    private boolean ready = false;
    private final Handler handler = new Handler(Looper.getMainLooper());

    // For tests only.
    public static void setPaidForTests(boolean isPaid) {
        paid = isPaid;
    }

    // onReady runs on the main looper, after the caller has returned.
    public void startConnection(Runnable onReady) {
        handler.post(() -> {
            ready = true;
            onReady.run();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        // Hands back the requested ids, not the product details the library's listener receives.
        handler.post(() -> listener.onSkuDetailsResponse(ready ? 0 : -1, params.b));
    }

    // The purchase: 0 (OK) when paid, else 3 (billing unavailable).
    public int launchBillingFlow(String productId) {
        // Returns at once with no purchase screen; the library launches the store's own flow.
        return paid ? 0 : 3;
    }

    public void endConnection() {
        ready = false;
    }
}
