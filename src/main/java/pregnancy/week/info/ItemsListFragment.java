/*
 * Builds a fixed list of week entries, each an Item made of a title and a text string resource,
 * and shows them in a ListView; a tap passes the chosen Item to the host activity through
 * OnItemSelectedListener. onAttach takes the host as the listener, onCreate builds the adapter and
 * onCreateView binds it to the list, and the tap handler depends on both the listener and the
 * adapter being set. ItemsListActivity reaches into listView directly to set its choice mode.
 */
package pregnancy.week.info;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import java.util.ArrayList;
import java.util.List;

import items.Item;

public class ItemsListFragment extends Fragment {
    public ArrayAdapter<Item> itemsAdapter;
    public OnItemSelectedListener listener;
    public ListView listView;

    /**
     * The host activity must implement this interface; it decides whether to show the item in a
     * pane or in a new screen.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(Item item);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mCalled = true;
        if (activity instanceof OnItemSelectedListener) {
            this.listener = (OnItemSelectedListener) activity;
            return;
        }

        // Fails when the fragment is attached rather than on the first tap, and the message names
        // the activity that lacks the interface.
        throw new ClassCastException(activity.toString() + " must implement ItemsListFragment.OnItemSelectedListener");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Holds 38 entries: week0 and then weeks 4 to 40. Position 0 is week0, and any later
        // position p is week p+3, so position 5 is week8.
        List<Item> items = new ArrayList<>();

        items.add(new Item (o().getString(R.string.week0), o().getString(R.string.week0text)));
        items.add(new Item (o().getString(R.string.week4), o().getString(R.string.week4text)));
        items.add(new Item (o().getString(R.string.week5), o().getString(R.string.week5text)));
        items.add(new Item (o().getString(R.string.week6), o().getString(R.string.week6text)));
        items.add(new Item (o().getString(R.string.week7), o().getString(R.string.week7text)));
        items.add(new Item (o().getString(R.string.week8), o().getString(R.string.week8text)));
        items.add(new Item (o().getString(R.string.week9), o().getString(R.string.week9text)));
        items.add(new Item (o().getString(R.string.week10), o().getString(R.string.week10text)));
        items.add(new Item (o().getString(R.string.week11), o().getString(R.string.week11text)));
        items.add(new Item (o().getString(R.string.week12), o().getString(R.string.week12text)));
        items.add(new Item (o().getString(R.string.week13), o().getString(R.string.week13text)));
        items.add(new Item (o().getString(R.string.week14), o().getString(R.string.week14text)));
        items.add(new Item (o().getString(R.string.week15), o().getString(R.string.week15text)));
        items.add(new Item (o().getString(R.string.week16), o().getString(R.string.week16text)));
        items.add(new Item (o().getString(R.string.week17), o().getString(R.string.week17text)));
        items.add(new Item (o().getString(R.string.week18), o().getString(R.string.week18text)));
        items.add(new Item (o().getString(R.string.week19), o().getString(R.string.week19text)));
        items.add(new Item (o().getString(R.string.week20), o().getString(R.string.week20text)));
        items.add(new Item (o().getString(R.string.week21), o().getString(R.string.week21text)));
        items.add(new Item (o().getString(R.string.week22), o().getString(R.string.week22text)));
        items.add(new Item (o().getString(R.string.week23), o().getString(R.string.week23text)));
        items.add(new Item (o().getString(R.string.week24), o().getString(R.string.week24text)));
        items.add(new Item (o().getString(R.string.week25), o().getString(R.string.week25text)));
        items.add(new Item (o().getString(R.string.week26), o().getString(R.string.week26text)));
        items.add(new Item (o().getString(R.string.week27), o().getString(R.string.week27text)));
        items.add(new Item (o().getString(R.string.week28), o().getString(R.string.week28text)));
        items.add(new Item (o().getString(R.string.week29), o().getString(R.string.week29text)));
        items.add(new Item (o().getString(R.string.week30), o().getString(R.string.week30text)));
        items.add(new Item (o().getString(R.string.week31), o().getString(R.string.week31text)));
        items.add(new Item (o().getString(R.string.week32), o().getString(R.string.week32text)));
        items.add(new Item (o().getString(R.string.week33), o().getString(R.string.week33text)));
        items.add(new Item (o().getString(R.string.week34), o().getString(R.string.week34text)));
        items.add(new Item (o().getString(R.string.week35), o().getString(R.string.week35text)));
        items.add(new Item (o().getString(R.string.week36), o().getString(R.string.week36text)));
        items.add(new Item (o().getString(R.string.week37), o().getString(R.string.week37text)));
        items.add(new Item (o().getString(R.string.week38), o().getString(R.string.week38text)));
        items.add(new Item (o().getString(R.string.week39), o().getString(R.string.week39text)));
        items.add(new Item (o().getString(R.string.week40), o().getString(R.string.week40text)));

        // When the fragment has no host, the adapter is created with a null context.
        FragmentHostCallback host = this.mHost;
        // The activated item layout lets a row stay highlighted under the single-choice mode set
        // by ItemsListActivity in two-pane layouts.
        this.itemsAdapter = new ArrayAdapter<>(host == null ? null : host.mActivity, android.R.layout.simple_list_item_activated_1, items);
    }


    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(pregnancy.week.info.R.layout.fragment_items_list, viewGroup, false);
        this.listView = (ListView) view.findViewById(pregnancy.week.info.R.id.lvItems);
        // The adapter comes from onCreate(Bundle). If it is still null here, the list has no rows.
        this.listView.setAdapter(this.itemsAdapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The position indexes the item list in the order it was built in onCreate(Bundle).
                Item item = ItemsListFragment.this.itemsAdapter.getItem(position);
                // The listener set in onAttach receives the item; this is how a tap reaches
                // ItemsListActivity.onItemSelected.
                ItemsListFragment.this.listener.onItemSelected(item);
            }
        });
        return view;
    }

}
