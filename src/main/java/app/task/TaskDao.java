package app.task;

/**
 * The DAO type of AppDatabase. Callers cast it to TaskDaoImpl, so it declares nothing.
 */
public interface TaskDao {
}
