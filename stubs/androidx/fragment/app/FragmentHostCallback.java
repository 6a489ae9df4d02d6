// Stand-in for AndroidX's FragmentHostCallback (no registry serves it here): the host activity and its fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentHostCallback {
    public final Activity mActivity;
    public final FragmentManager mFragmentManager;

    public FragmentHostCallback(Activity activity) {
        this.mActivity = activity;
        this.mFragmentManager = new FragmentManager(this);
    }
}
