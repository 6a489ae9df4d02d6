/*
 * Dialog click handler that ignores which button was pressed and only dismisses the dialog it came
 * from.
 */
package app.task;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Keeps the task: the dialog only closes.
        dialog.dismiss();
    }
}
