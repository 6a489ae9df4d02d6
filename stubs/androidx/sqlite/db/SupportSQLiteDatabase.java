// Stand-in for Room's framework database wrapper (no registry serves it here): wraps an open
// SQLiteDatabase.
package g1;

import android.database.sqlite.SQLiteDatabase;

public class a_2 {

    public final SQLiteDatabase a;

    public a_2(SQLiteDatabase a) {
        this.a = a;
    }

    public void c(String sql) {
        a.execSQL(sql);
    }
}
