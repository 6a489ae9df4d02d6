/*
 * Supplies Room with a DELETE keyed only on id and binds that id from a Task.
 */
package app.task;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import pregnancy.week.info.db.AppDatabase;

public final class TaskDeletionAdapter extends EntityDeletionOrUpdateAdapter {

  public TaskDeletionAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `Task` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    // Index 1 is the single placeholder; the int id widens to long.
    statement.bindLong(1, ((Task) o).id);
  }
}
