// Stand-in for the Play billing processor (no registry serves it here): connects to the stand-in
// BillingClient (unpaid unless a test sets it paid), keeps bought products in BillingCache.
package billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import java.util.Date;

public class BillingProcessor {

    public interface BillingListener {
        void onBillingInitialized();

        void onProductPurchased(String productId, String purchasePayload);

        void onBillingError(int errorCode, Throwable error);
    }

    // When billing was first loaded.
    public static Date referenceDate = new Date();

    public BillingCache productsCache;
    public BillingClient billingService = new BillingClient();
    BillingListener listener;
    String purchasePayload;

    public BillingProcessor(Context context, BillingListener listener) {
        this.listener = listener;
        productsCache = new BillingCache(context);
        initialize();
    }

    public boolean isInitialized() {
        return billingService.isReady();
    }

    public void initialize() {
        billingService.startConnection(() -> listener.onBillingInitialized());
    }

    public void reportBillingError(int errorCode, Throwable error) {
        listener.onBillingError(errorCode, error);
    }

    public void savePurchasePayload(String payload) {
        purchasePayload = payload;
    }
}
