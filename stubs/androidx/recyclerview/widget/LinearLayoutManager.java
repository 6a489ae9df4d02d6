// Stand-in for AndroidX's LinearLayoutManager (no registry serves it here): the list's orientation and order.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;
    public final int orientation;
    public final boolean reverse;

    public LinearLayoutManager(Context context, int orientation, boolean reverse) {
        this.orientation = orientation;
        this.reverse = reverse;
    }
}
