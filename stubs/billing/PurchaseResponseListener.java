// Stand-in for Play billing's answer to querySkuDetailsAsync (no registry serves it here): goes on to
// the purchase; unpaid ends in a billing error, paid puts the product in the cache and tells the listener.
package billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;

import java.util.List;

public class PurchaseResponseListener implements BillingClient.SkuDetailsResponseListener {

    private final BillingProcessor processor;

    // The activity would host the store's purchase screen; the stand-in shows none.
    public PurchaseResponseListener(BillingProcessor processor, Activity activity) {
        this.processor = processor;
    }

    public void onSkuDetailsResponse(int responseCode, List<String> productIds) {
        String productId = productIds.get(0);
        int code = responseCode == 0 ? processor.billingService.launchBillingFlow(productId) : responseCode;
        if (code != 0) {
            processor.reportBillingError(code, null);
        } else {
            processor.productsCache.put(productId, processor.purchasePayload);
            processor.listener.onProductPurchased(productId, processor.purchasePayload);
        }
    }
}
