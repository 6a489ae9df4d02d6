/*
 * Offers one in-app product with a fixed id that removes ads, using a BillingProcessor. onCreate
 * warns if the store billing service cannot be found, then creates the processor with a listener.
 * Its initialization callback sets initialized and refreshes the status line, and a completed
 * purchase writes a "purchased" entry to default preferences; Images, ImagesMore and
 * ItemDetailActivity read that entry before loading ads. onClick does nothing useful until
 * initialized is set. It then saves a payload and requests product details asynchronously, with a
 * PurchaseResponseListener taking the result. onDestroy closes the billing connection.
 */
package pregnancy.week.info;

import billing.BillingCache;
import billing.BillingProcessor;
import billing.PurchaseResponseListener;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class IAP extends Activity {

    /**
     * Assigned in onCreate. onResume calls updatePurchaseState, which uses this field, and it can
     * rely on it being set because onCreate always runs before onResume.
     */
    public BillingProcessor billingClient;
    /**
     * Becomes true only in onBillingInitialized and is never reset here. Until then every button
     * press only shows a toast.
     */
    public boolean initialized = false;

    /**
     * Writes "<product id>: <state>" into the status view, where the state is the purchased text
     * when the product id is in the processor's cache.
     */
    public final void updatePurchaseState() {
        final TextView productIdTextView = findViewById(R.id.productIdTextView);
        String purchased = getString (R.string.stavKupene);
        String notPurchased = getString (R.string.stavNeKupene);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("%s: %s");
        String formatter = stringBuilder.toString();
        Object[] objArray = new Object[2];
        objArray[0] = "pregnancy.week.info.removeads";
        BillingCache productsCache = billingClient.productsCache;
        // Reloads the cache, if needed, before the lookup so that the status line reflects the
        // latest stored purchases.
        productsCache.reloadIfNeeded();
        objArray[1] = productsCache.entries.containsKey("pregnancy.week.info.removeads") ? purchased : notPurchased;
        productIdTextView.setText(String.format(formatter, objArray));
    }

    public void onClick(View view) {
        if (!initialized) {
            showToast(getString (R.string.transakciaNeinicializovana));
        } else {
            switch (view.getId()) {
                case R.id.purchaseButton:
                    BillingProcessor billingClient = this.billingClient;
                    String productId = "pregnancy.week.info.removeads";
                    String developerPayload = "inapp";
                    // When the processor is not initialized, the else branch starts initialization
                    // instead of a purchase, and the user has to press the button again once it is
                    // ready.
                    if (billingClient.isInitialized() && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty(developerPayload)) {
                        if (TextUtils.isEmpty(productId)) {
                            billingClient.reportBillingError(106, null);
                        } else {
                            try {
                                // Builds a payload of the form
                                // "inapp:pregnancy.week.info.removeads:<random UUID>" and stores
                                // it on the processor before the details query starts.
                                StringBuilder sb = new StringBuilder();
                                sb.append("inapp:");
                                sb.append(productId);

                                sb.append(':');
                                sb.append(UUID.randomUUID().toString());

                                billingClient.savePurchasePayload(sb.toString());
                                List<String> arrayList = new ArrayList<>();
                                arrayList.add(productId);

                                SkuDetailsParams.Builder builder = new SkuDetailsParams.Builder(0);
                                builder.b = new ArrayList(arrayList);
                                builder.a = "inapp";

                                SkuDetailsParams params = builder.build();

                                // The listener receives both the processor and this activity, so
                                // it can carry on the purchase flow once the product details
                                // arrive.
                                PurchaseResponseListener purchaseResponseListener = new PurchaseResponseListener(billingClient, this);
                                billingClient.billingService.querySkuDetailsAsync(params, purchaseResponseListener);

                            } catch (Exception e) {
                                // Any exception while preparing the request is logged and reported
                                // to the processor with error code 110.
                                Log.e("iabv3", "Error in purchase", e);
                                billingClient.reportBillingError(110, e);
                            }
                        }
                    } else if (!billingClient.isInitialized()) {
                        billingClient.initialize();
                    }
                    break;
                // The restart button only closes this screen.
                case R.id.restart:
                    finish();
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.iap);
        String str = getString(R.string.aktualizujte);

        // These strings are read once and kept as finals so the anonymous listener below can use
        // them.
        final String zakupene = getString(R.string.zakupene);
        final String transactionFailed = getString(R.string.transactionFailed);
        final String loadingPlayStatus = getString(R.string.loadingPlayStatus);
        final String restorePurchases = getString(R.string.restorePurchases);
        final String alreadyPurchased = getString(R.string.alreadyPurchased);

        Date date = BillingProcessor.referenceDate;
        PackageManager packageManager = getPackageManager();
        // Looks for services that answer the store's billing bind action, limited to the store's
        // package. If none is found the user sees a toast, but the processor is still created
        // below.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        List queryIntentServices = packageManager.queryIntentServices(intent, 0);

        boolean hasBillingService = queryIntentServices != null && queryIntentServices.size() > 0;

        if (!(hasBillingService)) {
            showToast(str);
        }
        billingClient = new BillingProcessor (this, new BillingProcessor.BillingListener(){
            public void onBillingInitialized() {
                initialized = true;
                updatePurchaseState();
            }

            public void onProductPurchased(String productId, String purchasePayload) {
                // Saves the text of R.string.zakupene. The ad screens compare the entry with the
                // literal "zakupene", ignoring case, so ads stop only if that resource has this
                // text.
                PreferenceManager.getDefaultSharedPreferences(IAP.this).edit().putString("purchased", zakupene).apply();
                updatePurchaseState();
                showToast(alreadyPurchased);
            }

            // Every billing error shows the same toast; errorCode and error are not inspected.
            public void onBillingError(int errorCode, Throwable error) {
                showToast(transactionFailed);
            }
        });

    }

    @Override
    public final void onDestroy() {

        BillingProcessor processor = this.billingClient;
        // The connection is closed only for an initialized processor, and super.onDestroy runs in
        // either case.
        if (processor != null && processor.isInitialized()) {
            String str = "iabv3";
            String str2 = "BillingClient can only be used once -- closing connection";
            Log.d(str, str2);
            processor.billingService.endConnection();
        }
        super.onDestroy();
    }

    public final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public static final int CODE_NONE = 0;

    @Override
    public final void onResume() {
        super.onResume();
        updatePurchaseState();
    }
}
