// Stand-in for the ads SDK's background start task (no registry serves it here).
package j2;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class k2_2 implements Runnable {

    public final o2_2 manager;
    public final Context context;

    public k2_2(o2_2 manager, Context context, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
