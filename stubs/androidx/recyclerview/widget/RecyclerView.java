// Stand-in for AndroidX's RecyclerView (no registry serves it here): a LinearLayout showing one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * As a LinearLayout it does not scroll, unlike AndroidX's RecyclerView.
 */
public class RecyclerView extends LinearLayout {
    public LinearLayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // Its VERTICAL/HORIZONTAL values match LinearLayout's.
        setOrientation(layoutManager.orientation);
    }

    // Makes and binds every row at once.
    public void setAdapter(Adapter adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // There are no view types here; AndroidX's onCreateViewHolder also takes a viewType,
            // and AndroidX creates holders only for visible rows and recycles them.
            ViewHolder holder = adapter.onCreateViewHolder(this);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    // The adapter: the count, a holder per row, and the binding of a row.
    public abstract static class Adapter {
        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent);
    }

    // The row holder.
    public abstract static class ViewHolder {
        public final View itemView;
        public int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return this.position;
        }
    }
}
