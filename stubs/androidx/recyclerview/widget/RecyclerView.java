// Stand-in for AndroidX's RecyclerView (no registry serves it here): a LinearLayout showing one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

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
    public void setAdapter(d_2 adapter) {
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            a0_2 holder = adapter.d(this);
            holder.position = position;
            adapter.c(holder, position);
            addView(holder.itemView);
        }
    }

    // The adapter: a() the count, c(holder, position) binds, d(parent) makes a holder.
    public abstract static class d_2 {
        public abstract int a();

        public abstract void c(a0_2 holder, int position);

        public abstract a0_2 d(RecyclerView parent);
    }

    // The row holder.
    public abstract static class a0_2 {
        public final View itemView;
        public int position = -1;

        public a0_2(View itemView) {
            this.itemView = itemView;
        }

        // Its position.
        public final int c() {
            return this.position;
        }
    }
}
