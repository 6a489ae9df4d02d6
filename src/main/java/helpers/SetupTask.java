/*
 * Runs one read of all tasks on an AsyncTask background thread through the shared DatabaseHolder
 * instance, so the first database open happens off the main thread; the result is thrown away.
 */
package helpers;

import android.os.AsyncTask;

import app.task.DatabaseHolder;
import app.task.TaskDaoImpl;

import pregnancy.week.info.MainActivity;

/**
 * Opens the notes database at start with one read of the tasks, so the schema is made and checked.
 */
public final class SetupTask extends AsyncTask<Void, Void, Void> {

    public final MainActivity activity;

    public SetupTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Void doInBackground(Void... voids) {
        TaskDaoImpl taskDao = (TaskDaoImpl) DatabaseHolder.getInstance(activity.getApplicationContext()).database.getTaskDao();
        taskDao.getAllTasks();
        return null;
    }
}
