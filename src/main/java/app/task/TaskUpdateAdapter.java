/*
 * Supplies Room with an UPDATE that rewrites all three columns of the row whose id matches, and
 * binds them from a Task.
 */
package app.task;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import pregnancy.week.info.db.AppDatabase;

public final class TaskUpdateAdapter extends EntityDeletionOrUpdateAdapter {

  public TaskUpdateAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // An id with no matching row updates nothing and does not fail; OR ABORT applies when a write
    // conflicts.
    return "UPDATE OR ABORT `Task` SET `id` = ?,`task` = ?,`description` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    Task entity = (Task) o;
    statement.bindLong(1, entity.id);
    if (entity.task == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.task);
    }
    if (entity.description == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.description);
    }
    // The id is bound again for the WHERE clause; both uses take the same value, so SET id leaves
    // the key unchanged.
    statement.bindLong(4, entity.id);
  }
}
