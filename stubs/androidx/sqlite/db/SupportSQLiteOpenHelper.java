// Stand-in for Room's open helper (no registry serves it here): a SQLiteOpenHelper that hands
// creation and opening of the file to its callback.
package f1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 extends SQLiteOpenHelper {

    public final a_2 callback;

    public c_2(b_2 config) {
        super(config.a, config.b, null, config.c.a);
        callback = config.c;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new g1.a_2(db));
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new g1.a_2(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion);
    }

    // What the helper tells about the file: a new one, and every open.
    public abstract static class a_2 {

        public final int a;

        public a_2(int version) {
            a = version;
        }

        public abstract void onCreate(g1.a_2 db);

        public abstract void onOpen(g1.a_2 db);
    }

    public static class b_2 {

        public final Context a;
        public final String b;
        public final a_2 c;

        public b_2(Context context, String name, a_2 callback, boolean noBackupDirectory) {
            a = context;
            b = name;
            c = callback;
        }
    }

    public static class d_2 {

        public c_2 a(b_2 config) {
            return new c_2(config);
        }
    }
}
