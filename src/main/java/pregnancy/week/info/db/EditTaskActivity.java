/*
 * Sets up a vertical list of saved tasks and then hands this activity to LoadEditTasksTask; the
 * layout, the list and the load are all started in onCreate.
 */
package pregnancy.week.info.db;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pregnancy.week.info.R;

import app.task.LoadEditTasksTask;

/**
 * List of saved tasks for editing. A row opens UpdateTaskActivity.
 */
public class EditTaskActivity extends AppCompatActivity {

    /**
     * Public and assigned only in onCreate, so it is null until the activity has been created.
     */
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.db_activity_edit_task);

        recyclerView = findViewById(R.id.recyclerview_tasks);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Loading starts after the RecyclerView has its layout manager.
        new LoadEditTasksTask(this).execute();
    }
}
