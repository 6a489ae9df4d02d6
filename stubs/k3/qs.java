// Stand-in for the ads SDK's start-thread switches (no registry serves it here).
package k3;

public class qs {

    public static final qs a = new qs(Boolean.FALSE);
    public static final qs b = new qs(Boolean.FALSE);

    public final Object value;

    public qs(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
