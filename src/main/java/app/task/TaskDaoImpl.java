/*
 * Hand-written DAO over the task table. The constructor builds one insert, delete and update
 * adapter per database, and the background tasks reach those adapters directly after casting the
 * DAO. getAllTasks() runs a read-only query and maps each cursor row into a Task.
 */
package app.task;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;

import pregnancy.week.info.db.AppDatabase;

public final class TaskDaoImpl implements TaskDao {
  public final RoomDatabase database;

  /**
   * Shared by every insert made through this DAO; the adapters pool their compiled statements.
   */
  public final TaskInsertionAdapter insertionAdapter;

  public final TaskDeletionAdapter deletionAdapter;

  public final TaskUpdateAdapter updateAdapter;

  public TaskDaoImpl(AppDatabase database) {
    this.database = database;
    this.insertionAdapter = new TaskInsertionAdapter(database);
    this.deletionAdapter = new TaskDeletionAdapter(database);
    this.updateAdapter = new TaskUpdateAdapter(database);
  }

  public final ArrayList getAllTasks() {
    final String sql = "SELECT * FROM task ORDER BY id DESC";
    // Zero bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
    final Cursor cursor = database.query(statement);
    try {
      // Columns are found by name, so the mapping does not depend on the column order SELECT *
      // returns; a missing column throws here.
      final int columnIndexOrThrow = cursor.getColumnIndexOrThrow("id");
      final int columnIndexOrThrow_1 = cursor.getColumnIndexOrThrow("task");
      final int columnIndexOrThrow_2 = cursor.getColumnIndexOrThrow("description");
      // Presized from the row count; with no rows the loop is skipped and an empty list comes
      // back.
      final ArrayList result = new ArrayList(cursor.getCount());
      while(cursor.moveToNext()) {
        final Task item;
        item = new Task();
        final int tmpId;
        tmpId = cursor.getInt(columnIndexOrThrow);
        item.id = tmpId;
        final String tmpTask;
        tmpTask = cursor.getString(columnIndexOrThrow_1);
        item.task = tmpTask;
        final String tmpDescription;
        tmpDescription = cursor.getString(columnIndexOrThrow_2);
        item.description = tmpDescription;
        result.add(item);
      }
      return result;
    } finally {
      cursor.close();
      statement.release();
    }
  }
}
