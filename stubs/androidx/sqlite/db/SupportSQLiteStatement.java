// Stand-in for Room's framework statement wrapper (no registry serves it here): wraps a compiled
// SQLiteStatement.
package g1;

import android.database.sqlite.SQLiteStatement;

public class e_2 {

    public final SQLiteStatement a;

    public e_2(SQLiteStatement a) {
        this.a = a;
    }

    // Runs the statement as an insert and returns the new row id.
    public long b() {
        return a.executeInsert();
    }

    public void c(int index, long value) {
        a.bindLong(index, value);
    }

    public void d(int index) {
        a.bindNull(index);
    }

    public void e(String value, int index) {
        a.bindString(index, value);
    }

    public int f() {
        return a.executeUpdateDelete();
    }
}
