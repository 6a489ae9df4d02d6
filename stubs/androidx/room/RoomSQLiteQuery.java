// Stand-in for Room's query holder (no registry serves it here): keeps the SQL of a query.
package b1;

public class j_2 {

    public final String a;

    public j_2(String sql) {
        a = sql;
    }

    public static j_2 c(String sql, int argCount) {
        return new j_2(sql);
    }

    // Nothing is pooled, so there is nothing to give back.
    public void g() {
    }
}
