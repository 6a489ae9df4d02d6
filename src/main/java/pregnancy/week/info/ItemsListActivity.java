/*
 * Week list screen that picks a one-pane or two-pane mode, depending on whether the inflated
 * layout contains flDetailContainer. In two-pane mode a selected Item replaces the detail fragment
 * in place and the list highlights one row. Otherwise the Item is passed as a Serializable extra
 * to ItemDetailActivity. The options menu switches the app locale to Portuguese, Slovak, Spanish
 * or English by updating the resource configuration, then restarts this activity so its strings
 * are loaded again.
 */
package pregnancy.week.info;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import items.Item;
import items.ItemDetailFragment;

public class ItemsListActivity extends FragmentActivity implements ItemsListFragment.OnItemSelectedListener {
    /**
     * Set only in onCreate and read on each selection to choose between the in-place pane and a
     * new activity.
     */
    public boolean twoPane = false;
    @Override // pregnancy.week.info.ItemsListFragment.OnItemSelectedListener
    public final void onItemSelected(Item item) {
        if (this.twoPane) {
            ItemDetailFragment detailFragment = new ItemDetailFragment();
            Bundle arguments = new Bundle();
            arguments.putSerializable("item", item);
            detailFragment.setArguments(arguments);
            BackStackRecord transaction = new BackStackRecord(mFragments.mHost.mFragmentManager);
            // Opcode 2 replaces whatever sits in the container
            transaction.doAddOp(R.id.flDetailContainer, detailFragment, null, 2);
            transaction.commitInternal(false);
            // Returns early so that two-pane mode never also starts ItemDetailActivity.
            return;
        }
        Intent intent = new Intent(this, ItemDetailActivity.class);
        intent.putExtra("item", item);
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.activity_items);
        setTitle(R.string.app_name);
        FrameLayout fl = findViewById(R.id.flDetailContainer);
        if (fl != null) {
            // Single-choice mode keeps the tapped row activated, and the fragment's
            // simple_list_item_activated_1 rows show that state.
            this.twoPane = true;
            ((ItemsListFragment) mFragments.mHost.mFragmentManager.findFragmentById(R.id.fragmentItemsList)).listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Locale newLocale;
        Configuration configuration;
        // Each case sets the process-wide default Locale and a configuration holding only the new
        // locale, then restarts; choosing the slo item, for example, sets "sk".
        switch (item.getItemId()) {
            case R.id.por:
                newLocale = new Locale("pt");
                Locale.setDefault(newLocale);
                configuration = new Configuration();
                configuration.locale = newLocale;
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                restartWithLocale();
                break;
            case R.id.slo:
                newLocale = new Locale("sk");
                Locale.setDefault(newLocale);
                configuration = new Configuration();
                configuration.locale = newLocale;
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                restartWithLocale();
                break;
            case R.id.spa:
                newLocale = new Locale("es");
                Locale.setDefault(newLocale);
                configuration = new Configuration();
                configuration.locale = newLocale;
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                restartWithLocale();
                break;
            case R.id.eng:
                newLocale = new Locale("en");
                Locale.setDefault(newLocale);
                configuration = new Configuration();
                configuration.locale = newLocale;
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                restartWithLocale();
                break;
        }
        // Every item, handled or not, is also passed to super, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts a new instance with CLEAR_TOP and finishes this one, so the layout and title are
     * inflated again under the new locale.
     */
    public final void restartWithLocale() {
        Intent refresh = new Intent(this, ItemsListActivity.class);
        refresh.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(refresh);
        finish();
    }

}
