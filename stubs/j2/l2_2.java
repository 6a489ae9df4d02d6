// Stand-in for the ads SDK's second background start task (no registry serves it here).
package j2;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class l2_2 extends k2_2 {

    public l2_2(o2_2 manager, Context context, OnInitializationCompleteListener listener) {
        super(manager, context, listener);
    }
}
