/*
 * Dialog click handler that starts a background delete of the given task, then returns to the main
 * list.
 */
package app.task;

import android.content.DialogInterface;

import pregnancy.week.info.db.ViewTaskActivity;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final ViewTaskActivity activity;
    public final Task task;

    public DeleteConfirmListener(ViewTaskActivity activity, Task task) {
        this.activity = activity;
        this.task = task;
    }

    /**
     * The which argument is not checked, so any dialog button wired to this listener deletes.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new DeleteTaskTask(activity, task).execute(new Void[0]);
    }
}
