// Stand-in for AndroidX's FragmentManager (no registry serves it here): the host's fragments by id.
package androidx.fragment.app;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {
    public final FragmentHostCallback host;
    public final SparseArray<Fragment> fragments = new SparseArray<>();
    // The fragments that transactions put into containers, by container id: saved with the activity's state.
    public final SparseArray<Fragment> added = new SparseArray<>();

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    public Fragment findFragmentById(int id) {
        return this.fragments.get(id);
    }

    // Attaches and creates the fragment if needed, registers it under id and returns its view.
    public View add(int id, Fragment fragment, ViewGroup parent) {
        // Only onAttach and onCreate run, and onCreate always gets null state; AndroidX runs the
        // full lifecycle.
        if (fragment.mHost == null) {
            fragment.onAttach(this.host.mActivity);
            fragment.onCreate(null);
        }
        this.fragments.put(id, fragment);
        return fragment.onCreateView(this.host.mActivity.getLayoutInflater(), parent, null);
    }

    public Fragment instantiate(String className) {
        try {
            return (Fragment) Class.forName(className, true, this.host.mActivity.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // AndroidX reports this as Fragment.InstantiationException; here it is a plain
            // RuntimeException.
            throw new RuntimeException("Cannot make fragment " + className, e);
        }
    }

    // Each added fragment's class and arguments, under its container's id.
    public Bundle save() {
        Bundle state = new Bundle();
        for (int i = 0; i < this.added.size(); i++) {
            Fragment fragment = this.added.valueAt(i);
            Bundle saved = new Bundle();
            saved.putString("class", fragment.getClass().getName());
            // Only the class and arguments are kept, not the fragment's own saved state as in
            // AndroidX.
            saved.putBundle("arguments", fragment.arguments);
            state.putBundle(String.valueOf(this.added.keyAt(i)), saved);
        }
        return state;
    }

    // Makes each saved fragment again and shows it in its container, as a replace transaction does.
    public void restore(Bundle state) {
        for (String key : state.keySet()) {
            Bundle saved = state.getBundle(key);
            Fragment fragment = instantiate(saved.getString("class"));
            fragment.setArguments(saved.getBundle("arguments"));
            BackStackRecord transaction = new BackStackRecord(this);
            transaction.doAddOp(Integer.parseInt(key), fragment, null, 2);
            transaction.commitInternal(false);
        }
    }
}
