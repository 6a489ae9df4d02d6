package app.task;

import pregnancy.week.info.db.AppDatabase;

public final class TaskDeletionAdapter extends b1.b_2 {

  public TaskDeletionAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // Only the id is bound, so the task and description fields have no effect on which row goes.
    return "DELETE FROM `Task` WHERE `id` = ?";
  }

  @Override
  public final void d(g1.e_2 statement, Object o) {
    statement.c(1, ((Task) o).id);
  }
}
