package app.task;

import pregnancy.week.info.db.AppDatabase;

public final class TaskInsertionAdapter extends b1.b_2 {

  public TaskInsertionAdapter(AppDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // nullif(?, 0) inserts an id of 0 as NULL; INSERT OR ABORT makes a constraint conflict fail
    // the statement.
    return "INSERT OR ABORT INTO `Task`(`id`,`task`,`description`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public final void d(g1.e_2 statement, Object o) {
    Task entity = (Task) o;
    statement.c(1, entity.id);
    // A null field takes d() rather than e(), keeping NULL distinct from text.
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
  }
}
