/*
 * Edit form for an existing note, passed in as the serializable "task" extra. The fields are
 * prefilled from it, and the save button validates the trimmed input and passes the original
 * object with the new text to UpdateTaskTask. The back item returns to a fresh DbMainActivity.
 */
package pregnancy.week.info.db;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import pregnancy.week.info.R;

import app.task.Task;
import app.task.UpdateTaskTask;

public class UpdateTaskActivity extends AppCompatActivity {
    
    public EditText taskEditText;
    public EditText descEditText;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.db_activity_update_task);
        
        taskEditText = findViewById(R.id.editTextTask);
        descEditText = findViewById(R.id.editTextDesc);
        
        // get task from intent
        Intent intent = getIntent();
        // The extra is required: started without it, task is null and the field reads below throw
        // NullPointerException.
        final Task task = (Task)intent.getSerializableExtra("task");
        
        // populate form fields with task values
        taskEditText.setText(task.task);
        descEditText.setText(task.description);
        
        // Here save is a layout view with a click listener, not a menu item as in AddTaskActivity;
        // the menu only carries back.
        View button = findViewById(R.id.button_save);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation matches AddTaskActivity: the trimmed task is checked first, then the
                // description, stopping at the first empty one.
                String taskInput = taskEditText.getText().toString().trim();
                String descInput = descEditText.getText().toString().trim();
                
                if (taskInput.isEmpty()) {
                    taskEditText.setError(getText(R.string.task_required));
                    taskEditText.requestFocus();
                    return;
                }
                
                if (descInput.isEmpty()) {
                    descEditText.setError(getText(R.string.desc_required));
                    descEditText.requestFocus();
                    return;
                }
                
                // The original task object is passed alongside the new strings, and this activity
                // neither edits its fields nor finishes itself; both are left to UpdateTaskTask.
                UpdateTaskTask updateTaskTask = new UpdateTaskTask(UpdateTaskActivity.this,
                        task, taskInput, descInput);
                updateTaskTask.execute();
            }
        });
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            
            // Starts a new list and finishes this form, discarding any unsaved edits.
            case R.id.button_back:
                Intent intent1 = new Intent(UpdateTaskActivity.this, DbMainActivity.class);
                startActivity(intent1);
                finish();
                return true;
            
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
