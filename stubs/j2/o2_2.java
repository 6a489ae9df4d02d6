// Stand-in for the ads SDK's start manager (no registry serves it here): no network. Starting
// only marks it started and tells the queued listeners.
package j2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

import k3.d10;
import k3.u90;

public class o2_2 {

    static final o2_2 instance = new o2_2();

    public final Object a = new Object();
    // listeners waiting for the start
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    // c: starting, d: started
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public a_2 f;
    public final Object g = new Object();

    public static o2_2 b() {
        return instance;
    }

    public void a() {
        u90.b("Ads SDK already started");
    }

    public void e(Context context) {
        if (f == null) {
            f = new a_2();
        }
    }

    public void d(Context context) {
        ArrayList<OnInitializationCompleteListener> queued;
        synchronized (a) {
            c = false;
            d = true;
            queued = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : queued) {
            listener.onInitializationComplete();
        }
    }

    // the settings manager; there is no remote service, so it has nothing to register
    public static class a_2 {

        public void f3(n2_2 callback) throws RemoteException {
        }

        public void v2(d10 config) throws RemoteException {
        }
    }
}
