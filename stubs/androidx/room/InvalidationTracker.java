// Stand-in for Room's invalidation tracker (no registry serves it here): knows the tables of its
// database; nothing observes them in this app.
package androidx.room;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker {

    public final RoomDatabase database;
    public final String[] tableNames;

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
