package pregnancy.week.info.db;

import b1.h_2;

import app.task.TaskDao;

/**
 * Database holding Task rows. DAO access goes through getTaskDao.
 */
public abstract class AppDatabase extends h_2 {

    public abstract TaskDao getTaskDao();
}
