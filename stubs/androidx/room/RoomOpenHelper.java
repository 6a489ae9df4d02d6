// Stand-in for Room's open callback (no registry serves it here): creates the schema in a new
// file and, on every open, checks the identity hash and the tables before handing the file over.
package b1;

import android.database.Cursor;

public class i_2 extends f1.c_2.a_2 {

    public final a_2 delegate;
    public final String identityHash;
    public final String legacyHash;

    public i_2(b1.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.a);
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(g1.a_2 db) {
        delegate.a(db);
        delegate.c();
    }

    @Override
    public void onOpen(g1.a_2 db) {
        String found = null;
        Cursor cursor = db.a.rawQuery("SELECT identity_hash FROM room_master_table WHERE id = ?", new String[]{"42"});
        try {
            if (cursor.moveToFirst()) {
                found = cursor.getString(0);
            }
        } finally {
            cursor.close();
        }
        if (!identityHash.equals(found) && !legacyHash.equals(found)) {
            throw new IllegalStateException("Database schema identity " + found + " is not " + identityHash);
        }
        delegate.h(db);
        delegate.d(db);
    }

    public abstract static class a_2 {

        public final int a;

        public a_2(int version) {
            a = version;
        }

        public abstract void a(g1.a_2 db);

        public abstract void b(g1.a_2 db);

        public abstract void c();

        public abstract void d(g1.a_2 db);

        public abstract void h(g1.a_2 db);
    }
}
