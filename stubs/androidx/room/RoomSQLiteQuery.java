// Stand-in for Room's query holder (no registry serves it here): keeps the SQL of a query.
package androidx.room;

public class RoomSQLiteQuery {

    public final String mQuery;

    public RoomSQLiteQuery(String query) {
        mQuery = query;
    }

    public static RoomSQLiteQuery acquire(String query, int argumentCount) {
        return new RoomSQLiteQuery(query);
    }

    // Nothing is pooled, so there is nothing to give back.
    public void release() {
    }
}
