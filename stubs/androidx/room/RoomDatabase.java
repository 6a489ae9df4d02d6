// Stand-in for Room's runtime database class (no registry serves it here): runs queries and
// transactions on a SQLite file that its open helper opens on first use.
package androidx.room;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

public abstract class RoomDatabase {

    public volatile SupportSQLiteDatabase mDatabase;
    public List<Callback> mCallbacks;
    public SupportSQLiteOpenHelper mOpenHelper;
    public InvalidationTracker mInvalidationTracker;

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    public abstract InvalidationTracker createInvalidationTracker();

    public void init(DatabaseConfiguration configuration) {
        mOpenHelper = createOpenHelper(configuration);
        mInvalidationTracker = createInvalidationTracker();
    }

    // Opening runs the open callback, which sets mDatabase; later calls reuse the open file.
    public SupportSQLiteDatabase open() {
        mOpenHelper.getWritableDatabase();
        return mDatabase;
    }

    // No observers are registered, so the tracker needs no setup on the open file.
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
    }

    public Cursor query(RoomSQLiteQuery query) {
        return open().mDelegate.rawQuery(query.mQuery, null);
    }

    public void beginTransaction() {
        open().mDelegate.beginTransaction();
    }

    public void setTransactionSuccessful() {
        mDatabase.mDelegate.setTransactionSuccessful();
    }

    public void endTransaction() {
        mDatabase.mDelegate.endTransaction();
    }

    public abstract static class Callback {

        public abstract void onOpen(SupportSQLiteDatabase db);
    }

    public static class Builder<T extends RoomDatabase> {

        public final Context context;
        public final Class<T> klass;
        public final String name;

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T build() {
            T database;
            try {
                database = klass.cast(klass.getClassLoader().loadClass(klass.getName() + "_Impl")
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + klass.getName() + "_Impl", e);
            }
            database.init(new DatabaseConfiguration(new SupportSQLiteOpenHelper.Factory(), context, name));
            return database;
        }
    }
}
