package pregnancy.week.info.db;

import android.content.Context;

import b1.g_2;
import b1.i_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.task.TaskDao;
import app.task.TaskDaoImpl;

/**
 * Concrete database. It creates the Task schema, checks the on-disk table when opened, and hands
 * out one shared TaskDaoImpl.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile TaskDaoImpl taskDao;

    @Override
    public f1.c_2 e(b1.a_2 configuration) {
        i_2 _openCallback = new i_2(configuration, new i_2.a_2(1) {
            @Override
            public void c() {
                if (AppDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).getClass();
                    }
                }
            }

            @Override
            public void d(g1.a_2 _db) {
                AppDatabase_Impl.this.a = _db;
                AppDatabase_Impl.this.g(_db);
                if (AppDatabase_Impl.this.g != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void a(g1.a_2 _db) {
                // id is auto-incremented and non-null, while task and description may be null.
                // This must match the columns checked in h().
                _db.c("CREATE TABLE IF NOT EXISTS `Task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task` TEXT, `description` TEXT)");
                _db.c("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash is the same string passed as the first hash to i_2 below.
                // Both must change together.
                _db.c("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b88e1c8b3abc412f1306af7c28e9964b\")");
            }

            @Override
            public void b(g1.a_2 _db) {
                // Dropping the table removes every stored task.
                _db.c("DROP TABLE IF EXISTS `Task`");
            }

            @Override
            public void h(g1.a_2 _db) {
                // id is expected as primary key position 1 and non-null, and both TEXT columns may
                // be null. If the table on disk differs, opening throws IllegalStateException.
                final HashMap<String, d1.c_2.a_2> _columnsTask = new HashMap<String, d1.c_2.a_2>(3);
                _columnsTask.put("id", new d1.c_2.a_2("id", 1, "INTEGER", true));
                _columnsTask.put("task", new d1.c_2.a_2("task", 0, "TEXT", false));
                _columnsTask.put("description", new d1.c_2.a_2("description", 0, "TEXT", false));
                final HashSet _foreignKeysTask = new HashSet(0);
                final HashSet _indicesTask = new HashSet(0);
                final d1.c_2 _infoTask = new d1.c_2("Task", _columnsTask, _foreignKeysTask, _indicesTask);
                final d1.c_2 _existingTask = d1.c_2.a(_db, "Task");
                if (!_infoTask.equals(_existingTask)) {
                    throw new IllegalStateException("Migration didn't properly handle Task(pregnancy.week.info.db.Task).\n"
                            + " Expected:\n" + _infoTask + "\n"
                            + " Found:\n" + _existingTask);
                }
            }
        }, "b88e1c8b3abc412f1306af7c28e9964b", "2f7d174e050387086803193686719034");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context fails here, before any helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final f1.c_2.b_2 _sqliteConfig = new f1.c_2.b_2(_context, _name, _openCallback, false);
        final f1.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public g_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>();
        Map<String, Set<String>> _viewTables = Collections.emptyMap();
        // Task is the only table listed here.
        return new g_2(this, _shadowTablesMap, _viewTables, new String[]{"Task"});
    }

    @Override
    public TaskDao getTaskDao() {
        // The volatile field lets the unlocked check see a fully built DAO. The lock makes
        // concurrent first callers share one instance.
        if (taskDao != null) {
            return taskDao;
        } else {
            synchronized(this) {
                if(taskDao == null) {
                    taskDao = new TaskDaoImpl(this);
                }
                return taskDao;
            }
        }
    }
}
