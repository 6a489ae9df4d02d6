/*
 * Form for a new note. The save menu item trims both fields, rejects either one if empty, and
 * passes the text to InsertTaskTask along with this activity; the back item returns to
 * DbMainActivity.
 */
package pregnancy.week.info.db;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import pregnancy.week.info.R;

import app.task.InsertTaskTask;

public class AddTaskActivity extends AppCompatActivity {

    public EditText taskEditText;
    public EditText descEditText;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.button_save:
                saveButtonClicked();
                return true;

            case R.id.button_back:
                // Starts a new list screen and finishes this one. This mirrors DbMainActivity,
                // which finishes itself when it opens this form.
                Intent intent1 = new Intent(AddTaskActivity.this, DbMainActivity.class);
                startActivity(intent1);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.db_activity_add_task);

        taskEditText = findViewById(R.id.editTextTask);
        descEditText = findViewById(R.id.editTextDesc);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);
        return true;
    }


    /**
     * The task field is checked first and each failure returns at once, so only one error shows
     * per tap. Whitespace-only input counts as empty because of the trim.
     */
    private void saveButtonClicked() {

        String taskInput = taskEditText.getText().toString().trim();
        String descInput = descEditText.getText().toString().trim(); // leading & trailing white space removed

        Resources res = getResources();
        String desc_required = res.getString(R.string.desc_required);
        String task_required = res.getString(R.string.task_required);

        if (taskInput.isEmpty()) {
            taskEditText.setError(task_required);
            taskEditText.requestFocus();
            return;
        }

        if (descInput.isEmpty()) {
            descEditText.setError(desc_required);
            descEditText.requestFocus();
            return;
        }

        // Nothing here finishes the activity; what happens after the insert is left to
        // InsertTaskTask, which holds this activity.
        InsertTaskTask task = new InsertTaskTask(this, taskInput, descInput);
        task.execute();
    }
    
    
}
