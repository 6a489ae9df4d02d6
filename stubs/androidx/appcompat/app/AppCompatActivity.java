// Stand-in for AndroidX's AppCompatActivity (no registry serves it here): a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends Activity directly here, while AndroidX's AppCompatActivity extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {}
