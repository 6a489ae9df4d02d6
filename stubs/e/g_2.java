// Stand-in for AndroidX's AppCompatActivity (no registry serves it here): a plain Activity.
package e;

import android.app.Activity;

public class g_2 extends Activity {}
