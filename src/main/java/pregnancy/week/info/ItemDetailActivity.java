/*
 * Shows one Item, passed in the intent extra "item", inside an ItemDetailFragment, and loads a
 * banner ad unless the "purchased" preference equals "zakupene", ignoring case.
 */
package pregnancy.week.info;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import items.Item;
import items.ItemDetailFragment;

public class ItemDetailActivity extends FragmentActivity {

    public boolean purchased = false;
    public ItemDetailFragment detailFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.activity_item_detail);
        setTitle(R.string.title_activity_item_detail);
        // If the intent has no "item" extra, this is null and the fragment gets a null item.
        Item item = (Item)getIntent().getSerializableExtra("item");
        // The fragment is added only on first creation. After the activity is recreated, the
        // fragment manager brings the fragment back from saved state, so detailFragment stays null
        // in that case.
        if (savedInstanceState == null) {
            detailFragment = new ItemDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", item);
            detailFragment.setArguments(bundle);
            // The transaction is built directly on the host's fragment manager and committed with
            // commitInternal, in the same way ItemsListActivity adds its detail pane.
            BackStackRecord transaction = new BackStackRecord(mFragments.mHost.mFragmentManager);
            // Opcode 2 replaces whatever sits in the container
            transaction.doAddOp(R.id.flDetailContainer, detailFragment, null, 2);
            transaction.commitInternal(false);
        }
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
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
