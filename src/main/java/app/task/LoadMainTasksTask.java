/*
 * Reads every task off the main thread, then installs a new MainTaskAdapter on the main screen's
 * list so it shows the current rows.
 */
package app.task;

import android.os.AsyncTask;

import java.util.List;

import pregnancy.week.info.db.DbMainActivity;

public final class LoadMainTasksTask extends AsyncTask<Void, Void, List<Task>>{

    public final DbMainActivity activity;

    public LoadMainTasksTask(DbMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final List<Task> doInBackground(Void... voids) {

        TaskDaoImpl taskDao = (TaskDaoImpl) DatabaseHolder.getInstance(activity.getApplicationContext()).database.getTaskDao();
        return taskDao.getAllTasks();
    }

    /**
     * An empty table yields an empty list, so the list view simply shows no rows.
     */
    @Override
    public final void onPostExecute(List<Task> tasks) {
        super.onPostExecute(tasks);
        //refreshing main activity recyclerview
        MainTaskAdapter adapter = new MainTaskAdapter(activity, tasks);

        activity.recyclerView.setAdapter(adapter);
    }

}
