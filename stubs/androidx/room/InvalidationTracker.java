// Stand-in for Room's invalidation tracker (no registry serves it here): knows the tables of its
// database; nothing observes them in this app.
package b1;

import java.util.Map;
import java.util.Set;

public class g_2 {

    public final h_2 a;
    public final String[] b;

    public g_2(h_2 database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        a = database;
        b = tables;
    }
}
