package app.task;

import pregnancy.week.info.db.AppDatabase;

public final class TaskUpdateAdapter extends b1.b_2 {

  public TaskUpdateAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // id is set to the same value it is matched on, so it never changes; if no row has that id,
    // nothing is updated.
    return "UPDATE OR ABORT `Task` SET `id` = ?,`task` = ?,`description` = ? WHERE `id` = ?";
  }

  @Override
  public final void d(g1.e_2 statement, Object o) {
    Task entity = (Task) o;
    statement.c(1, entity.id);
    if (entity.task == null) {
      statement.d(2);
    } else {
      statement.e(entity.task, 2);
    }
    if (entity.description == null) {
      statement.d(3);
    } else {
      statement.e(entity.description, 3);
    }
    // The fourth slot is the WHERE id, bound from the same field as the first.
    statement.c(4, entity.id);
  }
}
