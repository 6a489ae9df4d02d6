// Stand-in for Room's database configuration (no registry serves it here).
package b1;

import android.content.Context;

public class a_2 {

    public final f1.c_2.d_2 a;
    public final Context b;
    public final String c;

    public a_2(f1.c_2.d_2 factory, Context context, String name) {
        a = factory;
        b = context;
        c = name;
    }
}
