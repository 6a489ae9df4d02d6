// Stand-in for AndroidX SQLite's statement wrapper (no registry serves it here): wraps a compiled
// SQLiteStatement.
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

public class SupportSQLiteStatement {

    public final SQLiteStatement mDelegate;

    public SupportSQLiteStatement(SQLiteStatement delegate) {
        mDelegate = delegate;
    }

    // Runs the statement as an insert and returns the new row id.
    public long executeInsert() {
        return mDelegate.executeInsert();
    }

    public void bindLong(int index, long value) {
        mDelegate.bindLong(index, value);
    }

    public void bindNull(int index) {
        mDelegate.bindNull(index);
    }

    public void bindString(int index, String value) {
        mDelegate.bindString(index, value);
    }

    public int executeUpdateDelete() {
        return mDelegate.executeUpdateDelete();
    }
}
