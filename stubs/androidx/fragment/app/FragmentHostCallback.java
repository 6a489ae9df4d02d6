// Stand-in for AndroidX's FragmentHostCallback (no registry serves it here): the host activity and its fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentHostCallback {
    public final Activity g;
    public final FragmentManager j;

    public FragmentHostCallback(Activity activity) {
        this.g = activity;
        this.j = new FragmentManager(this);
    }
}
