// Stand-in for the ads SDK's client singleton with its flag reader (no registry serves it here).
package j2;

import k3.xq;

public class o_2 {

    public static final o_2 d = new o_2();

    public final a_2 c = new a_2();

    // reads a flag; with no remote settings each flag keeps its own value
    public static class a_2 {

        public Object a(xq flag) {
            return flag.a;
        }
    }
}
