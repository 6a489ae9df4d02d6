// Stand-in for an ads SDK setting flag (no registry serves it here).
package k3;

public class xq {

    public final Object a;

    public xq(Object value) {
        a = value;
    }
}
