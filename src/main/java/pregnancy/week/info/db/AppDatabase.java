/*
 * Room database base type whose one accessor supplies the TaskDao.
 */
package pregnancy.week.info.db;

import androidx.room.RoomDatabase;

import app.task.TaskDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract TaskDao getTaskDao();
}
