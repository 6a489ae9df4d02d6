/*
 * Room database implementation for the single Task table. createOpenHelper builds a
 * schema-version-1 delegate that creates, drops and validates the tables and records the open
 * database, then lets the configuration's factory build the SQLite helper around it.
 * createInvalidationTracker watches only Task, and getTaskDao lazily builds one TaskDaoImpl that
 * all callers share.
 */
package pregnancy.week.info.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.task.TaskDao;
import app.task.TaskDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile, so a thread taking the unlocked fast path in getTaskDao sees a fully constructed
     * object.
     */
    public volatile TaskDaoImpl taskDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version that Room compares with the version
        // stored on disk to decide whether a migration is needed.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the invalidation tracker is set up and before the
                // callbacks run, so both see mDatabase already set.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is auto-incremented and non-null, while task and description may be null.
                // This must match the columns checked in validateMigration().
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task` TEXT, `description` TEXT)");
                // room_master_table holds one row at id 42. INSERT OR REPLACE on that fixed id
                // keeps it a single row even if this runs again.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash is the same string passed as the first hash to RoomOpenHelper below.
                // Both must change together.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b88e1c8b3abc412f1306af7c28e9964b\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only Task is dropped; room_master_table stays.
                _db.execSQL("DROP TABLE IF EXISTS `Task`");
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase _db) {
                // Builds the expected shape: id is INTEGER, not null and primary key position 1;
                // task and description are nullable TEXT outside the key; there are no foreign
                // keys or indices. It compares this with what TableInfo.read finds, and any
                // difference throws with both shapes printed.
                final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(3);
                _columnsTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTask.put("task", new TableInfo.Column("task", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTask.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet _foreignKeysTask = new HashSet(0);
                final HashSet _indicesTask = new HashSet(0);
                final TableInfo _infoTask = new TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask);
                final TableInfo _existingTask = TableInfo.read(_db, "Task");
                if (!_infoTask.equals(_existingTask)) {
                    throw new IllegalStateException("Migration didn't properly handle Task(pregnancy.week.info.db.Task).\n"
                            + " Expected:\n" + _infoTask + "\n"
                            + " Found:\n" + _existingTask);
                }
            }
        }, "b88e1c8b3abc412f1306af7c28e9964b", "2f7d174e050387086803193686719034");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null context fails here, before the factory is asked for a helper.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The helper comes from the factory held in the configuration, so whoever built the
        // configuration chooses the SQLite implementation.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // With no shadow tables and no views, only writes to Task notify observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>();
        Map<String, Set<String>> _viewTables = Collections.emptyMap();
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"Task"});
    }

    // Room's database class asks for it; the app itself clears nothing.
    @Override
    public void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Task`");
    }

    @Override
    public TaskDao getTaskDao() {
        // Double-checked locking: the first read skips the lock once the field is set, and the
        // second read inside the lock stops two racing threads from each building a TaskDaoImpl.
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
