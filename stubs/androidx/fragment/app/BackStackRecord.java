// Stand-in for AndroidX's BackStackRecord (no registry serves it here): a fragment transaction holding one op.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class BackStackRecord {
    public final FragmentManager manager;
    public int containerId;
    public Fragment fragment;
    public int opcode;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    public void doAddOp(int containerId, Fragment fragment, String tag, int opcode) {
        this.containerId = containerId;
        this.fragment = fragment;
        this.opcode = opcode;
    }

    // Commits; opcode 2 (replace) puts the fragment's view in place of what the container shows.
    public void commitInternal(boolean allowStateLoss) {
        // Only a replace acts here, and it acts at once; AndroidX also handles other ops and
        // schedules the commit.
        if (this.opcode != 2) {
            return;
        }
        ViewGroup container = this.manager.host.mActivity.findViewById(this.containerId);
        View view = this.manager.add(this.containerId, this.fragment, container);
        this.manager.added.put(this.containerId, this.fragment);
        container.removeAllViews();
        if (view != null) {
            container.addView(view);
        }
    }
}
