/*
 * Exercises IAP, the remove-ads purchase screen opened from the home screen's button. A click
 * before the main looper has run is refused, an unpaid purchase fails and stores nothing, and a
 * paid one is stored under "purchased" and hides ads on the next home screen. BillingClient's paid
 * flag picks the outcome and is reset after each test.
 */
package pregnancy.week.info;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import pregnancy.week.info.db.AppDatabaseTest;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(AppDatabaseTest::runOnWorker);
        app.task.DatabaseHolder.instance = null;
    }

    @After
    public void tearDown() {
        BillingClient.setPaidForTests(false);
    }

    // The home screen's remove-ads button, as the app opens IAP.
    private Intent iapIntent() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.removeads(home.findViewById(R.id.removeads));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(IAP.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void assertState(IAP iap, int state) {
        // The text is the fixed product id, a colon and the state string, e.g. stavNeKupene before
        // any purchase.
        assertEquals("pregnancy.week.info.removeads: " + iap.getString(state),
                ((TextView) iap.findViewById(R.id.productIdTextView)).getText().toString());
    }

    private void buy(IAP iap) {
        iap.findViewById(R.id.purchaseButton).performClick();
        // Idling runs the purchase result posted to the main looper before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String purchasedPref(IAP iap) {
        return PreferenceManager.getDefaultSharedPreferences(iap).getString("purchased", null);
    }

    @Test
    public void notReadyThenUnpaidPurchaseFailsAndRestartCloses() {
        // Built without setup's later steps and without idling, so the first click comes before
        // any posted work has run and gets the transakciaNeinicializovana toast.
        IAP iap = Robolectric.buildActivity(IAP.class, iapIntent()).create().start().resume().get();
        assertState(iap, R.string.stavNeKupene);
        iap.findViewById(R.id.purchaseButton).performClick();
        assertEquals(iap.getString(R.string.transakciaNeinicializovana), ShadowToast.getTextOfLatestToast());

        // After idling, the same click goes through, and with the paid flag off it fails.
        shadowOf(Looper.getMainLooper()).idle();
        buy(iap);
        assertEquals(iap.getString(R.string.transactionFailed), ShadowToast.getTextOfLatestToast());
        assertNull(purchasedPref(iap));
        assertState(iap, R.string.stavNeKupene);

        iap.findViewById(R.id.restart).performClick();
        assertTrue(iap.isFinishing());
    }

    @Test
    public void paidPurchaseIsStoredAndHidesAds() {
        // With the paid flag on, the purchase completes, and the stored value is the same one
        // HomeScreenTest writes to turn ads off.
        BillingClient.setPaidForTests(true);
        IAP iap = Robolectric.buildActivity(IAP.class, iapIntent()).setup().get();
        buy(iap);
        assertEquals("zakupene", purchasedPref(iap));
        assertState(iap, R.string.stavKupene);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.removeads).getVisibility());
        // Idling gives any ad load the chance to finish, and still no interstitial is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.interstitialAd);
    }
}
