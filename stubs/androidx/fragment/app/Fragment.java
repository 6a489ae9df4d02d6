// Stand-in for AndroidX's Fragment (no registry serves it here): a host, arguments, create and a view.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    // The host, null until attached.
    public FragmentHostCallback mHost;
    // Set true by subclasses once super.onAttach has run.
    public boolean mCalled;
    // Set through setArguments(Bundle).
    public Bundle arguments;

    public void onAttach(Activity activity) {
        // Sets mHost here and never mCalled; in AndroidX the manager sets the host and onAttach
        // sets mCalled.
        this.mHost = ((FragmentActivity) activity).mFragments.mHost;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    // The host's Context.
    public final Context o() {
        return this.mHost.mActivity;
    }

    public final void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
