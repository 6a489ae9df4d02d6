// Stand-in for Room's table info (no registry serves it here): a table's columns, foreign keys and
// indices, as expected or as read from the file, for the schema check.
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TableInfo {

    public final String name;
    public final Map<String, Column> columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map<String, Column> columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    // Foreign keys are read as "table(from->to)" and indices (those made by CREATE INDEX) by name.
    public static TableInfo read(SupportSQLiteDatabase db, String table) {
        Map<String, Column> columns = new HashMap<>();
        Cursor c = db.mDelegate.rawQuery("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", new String[]{table});
        try {
            while (c.moveToNext()) {
                columns.put(c.getString(0), new Column(c.getString(0), c.getInt(3), c.getString(1), c.getInt(2) != 0));
            }
        } finally {
            c.close();
        }
        Set<String> foreignKeys = new HashSet<>();
        c = db.mDelegate.rawQuery("SELECT \"table\", \"from\", \"to\" FROM pragma_foreign_key_list(?)", new String[]{table});
        try {
            while (c.moveToNext()) {
                foreignKeys.add(c.getString(0) + "(" + c.getString(1) + "->" + c.getString(2) + ")");
            }
        } finally {
            c.close();
        }
        Set<String> indices = new HashSet<>();
        c = db.mDelegate.rawQuery("SELECT name FROM pragma_index_list(?) WHERE origin = ?", new String[]{table, "c"});
        try {
            while (c.moveToNext()) {
                indices.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return new TableInfo(table, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        return name.equals(other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys) && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns.keySet(), foreignKeys, indices);
    }

    @Override
    public String toString() {
        return "TableInfo{name=" + name + ", columns=" + columns.values() + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    public static class Column {

        public final String name;
        public final int primaryKeyPosition;
        public final String type;
        public final boolean notNull;

        public Column(String name, int primaryKeyPosition, String type, boolean notNull) {
            this.name = name;
            this.primaryKeyPosition = primaryKeyPosition;
            this.type = type;
            this.notNull = notNull;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            return name.equals(other.name) && primaryKeyPosition == other.primaryKeyPosition
                    && notNull == other.notNull && type.equalsIgnoreCase(other.type);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, primaryKeyPosition, notNull);
        }

        @Override
        public String toString() {
            return name + " " + type + (notNull ? " NOT NULL" : "") + " pk=" + primaryKeyPosition;
        }
    }
}
