// Stand-in for the ads SDK's full-screen content callback (no registry serves it here).
package androidx.activity.result;

public abstract class c_2 {

    // dismissed
    public void b() {
    }

    // failed to show
    public void d() {
    }

    // shown
    public void f() {
    }
}
