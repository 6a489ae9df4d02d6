/*
 * Deletes one task row off the main thread inside a transaction, then on the UI thread opens the
 * main list and closes the view screen.
 */
package app.task;

import android.content.Intent;
import android.os.AsyncTask;

import androidx.sqlite.db.SupportSQLiteStatement;

import pregnancy.week.info.db.DbMainActivity;
import pregnancy.week.info.db.ViewTaskActivity;

public final class DeleteTaskTask extends AsyncTask<Void, Void, Void> {

    public final ViewTaskActivity activity;
    public final Task task;

    public DeleteTaskTask(ViewTaskActivity activity, Task task) {
        this.activity = activity;
        this.task = task;
    }

    /**
     * Only task.id is bound by the deletion adapter, so the other fields do not affect which row
     * goes; an id with no row deletes nothing and raises no error.
     */
    @Override
    public final Void doInBackground(Void... voids) {

        //deleting task inside a transaction
        TaskDao taskDao = DatabaseHolder.getInstance(activity.getApplicationContext()).database.getTaskDao();
        TaskDaoImpl taskDaoImpl = (TaskDaoImpl) taskDao;
        taskDaoImpl.database.beginTransaction();
        try {
            TaskDeletionAdapter deletionAdapter = taskDaoImpl.deletionAdapter;
            // The statement comes from the adapter's shared pool and must go back through
            // release(), which the inner finally guarantees.
            SupportSQLiteStatement statement = deletionAdapter.acquire();
            try {
                deletionAdapter.bind(statement, task);
                statement.executeUpdateDelete();
            } finally {
                deletionAdapter.release(statement);
            }
            // Reached only when binding and executeUpdateDelete() both return without throwing.
            taskDaoImpl.database.setTransactionSuccessful();
        } finally {
            // Ends the transaction on every path; without the success mark it is rolled back.
            taskDaoImpl.database.endTransaction();
        }
        return null;
    }

    /**
     * Runs on the UI thread only after doInBackground() has returned normally.
     */
    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        activity.startActivity(new Intent(activity, DbMainActivity.class));
        activity.finish();
    }

}
