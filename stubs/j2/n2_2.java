// Stand-in for the ads SDK's start callback handed to the settings manager (no registry serves it).
package j2;

public class n2_2 {

    public final o2_2 a;

    public n2_2(o2_2 manager) {
        a = manager;
    }
}
