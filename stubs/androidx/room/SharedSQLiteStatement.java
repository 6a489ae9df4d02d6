// Stand-in for Room's shared statement (no registry serves it here): compiles its SQL on the open
// database and gives the statement back when done.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement {

    public final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        return new SupportSQLiteStatement(database.open().mDelegate.compileStatement(createQuery()));
    }

    public void release(SupportSQLiteStatement statement) {
        statement.mDelegate.close();
    }
}
