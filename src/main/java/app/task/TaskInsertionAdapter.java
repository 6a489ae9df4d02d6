/*
 * Supplies Room with the INSERT for a Task and binds id, task and description to the three
 * placeholders in column order.
 */
package app.task;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import pregnancy.week.info.db.AppDatabase;

public final class TaskInsertionAdapter extends EntityInsertionAdapter {

  public TaskInsertionAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL, so a new Task with unset id carries no id value; OR
    // ABORT makes a conflicting insert fail and undo that statement.
    return "INSERT OR ABORT INTO `Task`(`id`,`task`,`description`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    Task entity = (Task) o;
    statement.bindLong(1, entity.id);
    // A null field takes bindNull() rather than bindString(), keeping NULL distinct from text.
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
  }
}
