// Stand-in for Room's statement adapter (no registry serves it here): compiles its SQL on the
// open database, binds an entity and runs it.
package b1;

public abstract class b_2 {

    public final h_2 database;

    public b_2(h_2 database) {
        this.database = database;
    }

    public abstract String b();

    public abstract void d(g1.e_2 statement, Object entity);

    public g1.e_2 a() {
        return new g1.e_2(database.open().a.compileStatement(b()));
    }

    public void c(g1.e_2 statement) {
        statement.a.close();
    }

    public void e(Object entity) {
        g1.e_2 statement = a();
        try {
            d(statement, entity);
            statement.b();
        } finally {
            c(statement);
        }
    }
}
