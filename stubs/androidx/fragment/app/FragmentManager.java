// Stand-in for AndroidX's FragmentManager (no registry serves it here): the host's fragments by id.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {
    public final FragmentHostCallback host;
    public final SparseArray<Fragment> fragments = new SparseArray<>();

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    public Fragment findFragmentById(int id) {
        return this.fragments.get(id);
    }

    // Attaches and creates the fragment if needed, registers it under id and returns its view.
    public View add(int id, Fragment fragment, ViewGroup parent) {
        if (fragment.y_2 == null) {
            fragment.onAttach(this.host.g);
            fragment.v(null);
        }
        this.fragments.put(id, fragment);
        return fragment.onCreateView(this.host.g.getLayoutInflater(), parent, null);
    }
}
