// Stand-in for Room's runtime database class (no registry serves it here): runs queries and
// transactions on a SQLite file that its open helper opens on first use.
package b1;

import android.content.Context;
import android.database.Cursor;

import java.util.List;

public abstract class h_2 {

    public volatile g1.a_2 a;
    public List<b_2> g;
    public f1.c_2 helper;
    public g_2 tracker;

    public abstract f1.c_2 e(b1.a_2 configuration);

    public abstract g_2 d();

    public void init(b1.a_2 configuration) {
        helper = e(configuration);
        tracker = d();
    }

    // Opening runs the open callback, which sets a; later calls reuse the open file.
    public g1.a_2 open() {
        helper.getWritableDatabase();
        return a;
    }

    // No observers are registered, so the tracker needs no setup on the open file.
    public void g(g1.a_2 db) {
    }

    public Cursor h(j_2 query) {
        return open().a.rawQuery(query.a, null);
    }

    public void c() {
        open().a.beginTransaction();
    }

    public void i() {
        a.a.setTransactionSuccessful();
    }

    public void f() {
        a.a.endTransaction();
    }

    public abstract static class b_2 {

        public abstract void a(g1.a_2 db);
    }

    public static class a_2<T extends h_2> {

        public final Context context;
        public final Class<T> klass;
        public final String name;

        public a_2(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public T b() {
            T database;
            try {
                database = klass.cast(klass.getClassLoader().loadClass(klass.getName() + "_Impl")
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create " + klass.getName() + "_Impl", e);
            }
            database.init(new b1.a_2(new f1.c_2.d_2(), context, name));
            return database;
        }
    }
}
