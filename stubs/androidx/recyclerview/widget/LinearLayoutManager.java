// Stand-in for AndroidX's LinearLayoutManager (no registry serves it here): the list's orientation.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int VERTICAL = 1;
    public final int orientation;

    /**
     * reverse is ignored here, while AndroidX lays rows out from the end when it is true.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverse) {
        this.orientation = orientation;
    }
}
