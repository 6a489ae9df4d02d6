/*
 * Saves edits to an existing task off the main thread: writes the new title and description into
 * the Task, updates its row by id in a transaction, then on the UI thread shows the saved message,
 * closes the update screen and opens the main list.
 */
package app.task;

import android.content.Intent;
import android.os.AsyncTask;

import androidx.sqlite.db.SupportSQLiteStatement;
import android.widget.Toast;

import pregnancy.week.info.R;
import pregnancy.week.info.db.DbMainActivity;
import pregnancy.week.info.db.UpdateTaskActivity;

public final class UpdateTaskTask extends AsyncTask<Void, Void, Void> {

    public final UpdateTaskActivity activity;

    public final Task task;
    public final String title;
    public final String description;

    public UpdateTaskTask(UpdateTaskActivity activity, Task task, String title, String description) {
        this.activity = activity;
        this.task = task;
        this.title = title;
        this.description = description;
    }

    @Override
    public final Void doInBackground(Void... voids) {

        // The passed Task is changed in place before the write, so the object holds the new text
        // even if the update later throws.
        task.task = title;
        task.description = description;

        //updating task inside a transaction
        TaskDao taskDao = DatabaseHolder.getInstance(activity.getApplicationContext()).database.getTaskDao();
        TaskDaoImpl taskDaoImpl = (TaskDaoImpl) taskDao;
        taskDaoImpl.database.beginTransaction();
        try {
            // One update adapter per DAO, shared by all updates.
            TaskUpdateAdapter updateAdapter = taskDaoImpl.updateAdapter;
            SupportSQLiteStatement statement = updateAdapter.acquire();
            // The inner finally always hands the statement to release(), even if
            // executeUpdateDelete() throws, before the
            // outer finally runs.
            try {
                updateAdapter.bind(statement, task);
                statement.executeUpdateDelete();
            } finally {
                updateAdapter.release(statement);
            }
            // Reached only when binding and executeUpdateDelete() both return without throwing.
            taskDaoImpl.database.setTransactionSuccessful();
        } finally {
            taskDaoImpl.database.endTransaction();
        }
        return null;
    }

    /**
     * Runs on the UI thread only after doInBackground() returns normally, so the saved message
     * follows a committed update.
     */
    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        Toast.makeText(activity.getApplicationContext(), activity.getText(R.string.saved), Toast.LENGTH_SHORT).show();
        activity.finish();
        activity.startActivity(new Intent(activity, DbMainActivity.class));
    }

}
