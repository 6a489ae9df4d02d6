/*
 * Inflates the detail layout and fills its two text views from the Item kept in the fragment's
 * arguments; the fragment holds no state of its own, so a recreated fragment shows the same Item
 * again.
 */
package items;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pregnancy.week.info.R;

/**
 * Shows the title and text of the Item passed under "item" in its arguments.
 */
public class ItemDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_item_detail, container, false);
        Item item = (Item) arguments.getSerializable("item");
        ((TextView) view.findViewById(R.id.tvTitle)).setText(item.title);
        ((TextView) view.findViewById(R.id.tvBody)).setText(item.text);
        return view;
    }
}
