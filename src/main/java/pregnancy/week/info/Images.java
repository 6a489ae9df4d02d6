/*
 * Shows the images layout, with a banner ad unless the default preferences hold "purchased" equal
 * to "zakupene", ignoring case, which is the entry IAP writes after a purchase.
 */
package pregnancy.week.info;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Images extends Activity {

    public boolean purchased = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.images);
        setTitle(R.string.images);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing entry reads as an empty string, which does not match, so ads load by default.
        if (sp.getString("purchased", "").equalsIgnoreCase("zakupene")) {
            purchased = true;
        }
        if (!purchased) {
            AdView adView = findViewById(R.id.adView);
            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd(new AdRequest(builder));
        }
    }
}
