/*
 * Saves a new task off the main thread: builds a Task from the entered title and description,
 * inserts it in a transaction, then on the UI thread closes the add screen and opens the main
 * list.
 */
package app.task;

import android.content.Intent;
import android.os.AsyncTask;

import pregnancy.week.info.db.AddTaskActivity;
import pregnancy.week.info.db.DbMainActivity;

public final class InsertTaskTask extends AsyncTask<Void, Void, Void> {

    public final AddTaskActivity activity;

    public final String task;
    public final String description;

    public InsertTaskTask(AddTaskActivity activity, String task, String description) {
        this.activity = activity;
        this.task = task;
        this.description = description;
    }

    @Override
    public final Void doInBackground(Void... voids) {

        // id stays at its default 0, which the insert statement turns into NULL through nullif(?,
        // 0).
        Task t = new Task();
        t.task = task;
        t.description = description;

        //adding to database inside a transaction
        TaskDaoImpl taskDao = (TaskDaoImpl) DatabaseHolder.getInstance(activity.getApplicationContext()).database.getTaskDao();
        taskDao.database.beginTransaction();
        try {
            // The insertion adapter acquires, binds and releases its own statement, unlike the
            // delete and update tasks.
            taskDao.insertionAdapter.insert(t);
            taskDao.database.setTransactionSuccessful();
        } finally {
            // Runs on every path, but setTransactionSuccessful() is only reached when insert(t)
            // returns without throwing.
            taskDao.database.endTransaction();
        }
        return null;
    }

    /**
     * Runs on the UI thread only after the insert transaction has finished without throwing.
     */
    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        activity.finish();
        activity.startActivity(new Intent(activity.getApplicationContext(), DbMainActivity.class));
    }
}
