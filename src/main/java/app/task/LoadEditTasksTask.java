/*
 * Reads every task on a background thread and then, on the UI thread, puts a new EditTaskAdapter
 * over the result in the edit screen's list.
 */
package app.task;

import android.os.AsyncTask;

import java.util.List;

import pregnancy.week.info.db.EditTaskActivity;

public final class LoadEditTasksTask extends AsyncTask<Void, Void, List<Task>> {

    public final EditTaskActivity activity;

    public LoadEditTasksTask(EditTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public final List<Task> doInBackground(Void... voids) {

        TaskDaoImpl taskDao = (TaskDaoImpl) DatabaseHolder.getInstance(activity.getApplicationContext()).database.getTaskDao();
        return taskDao.getAllTasks();
    }

    /**
     * The list arrives ordered by id, highest first, and a fresh adapter replaces any earlier one.
     */
    @Override
    public final void onPostExecute(List<Task> tasks) {
        super.onPostExecute(tasks);
        //refreshing parent activity recyclerview
        EditTaskAdapter adapter = new EditTaskAdapter(activity, tasks);
        activity.recyclerView.setAdapter(adapter);
    }
}
