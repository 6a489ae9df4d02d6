// Stand-in for AndroidX's FragmentActivity (no registry serves it here): hosts fragments, including <fragment> tags of its layouts,
// and shows again after a recreate the fragments that transactions put into containers.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FragmentActivity extends Activity {
    public final FragmentController mFragments = new FragmentController(new FragmentHostCallback(this));
    // The fragments saved with the state this activity is made from, shown again once its layout is set.
    private Bundle savedFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.savedFragments = savedInstanceState.getBundle("android:support:fragments");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (this.savedFragments != null) {
            // Restores in onStart, once the layout exists, and only container fragments; AndroidX
            // restores the whole fragment state during onCreate.
            this.mFragments.mHost.mFragmentManager.restore(this.savedFragments);
            this.savedFragments = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle("android:support:fragments", this.mFragments.mHost.mFragmentManager.save());
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) {
            return super.onCreateView(parent, name, context, attrs);
        }
        String ns = "http://schemas.android.com/apk/res/android";
        String className = attrs.getAttributeValue(ns, "name");
        if (className == null) {
            className = attrs.getAttributeValue(null, "class");
        }
        int id = attrs.getAttributeResourceValue(ns, "id", View.NO_ID);
        Fragment fragment = this.mFragments.mHost.mFragmentManager.instantiate(className);
        View view = this.mFragments.mHost.mFragmentManager.add(id, fragment, parent instanceof ViewGroup ? (ViewGroup) parent : null);
        // A fragment with no view fails here with NullPointerException, where AndroidX throws
        // IllegalStateException.
        view.setId(id);
        return view;
    }
}
