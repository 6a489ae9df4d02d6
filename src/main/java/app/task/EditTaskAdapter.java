/*
 * Shows tasks in the edit screen's list, one row each with title and description. A tap on a row
 * looks up its Task by adapter position, sends it as the Serializable extra "task" to
 * UpdateTaskActivity, and finishes the edit screen.
 */
package app.task;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import pregnancy.week.info.R;
import pregnancy.week.info.db.EditTaskActivity;
import pregnancy.week.info.db.UpdateTaskActivity;

public final class EditTaskAdapter extends RecyclerView.Adapter {

    /**
     * Must be an EditTaskActivity, because onClick() casts it to finish the screen.
     */
    public Context context;
    /**
     * The caller's list is held as given; getItemCount() and row lookups read it directly.
     */
    public List<Task> tasks;

    public EditTaskAdapter(EditTaskActivity context, List<Task> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.db_recyclerview_tasks, viewGroup, false);
        return new EditTaskViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EditTaskViewHolder editTaskViewHolder = (EditTaskViewHolder) viewHolder;

        Task task = tasks.get(position);

        editTaskViewHolder.titleView.setText(task.task);
        editTaskViewHolder.descriptionView.setText(task.description);
    }

    @Override
    public final int getItemCount() {
        return tasks.size();
    }

    /**
     * Each holder registers itself as its row's click listener in the constructor.
     */
    public final class EditTaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView titleView;
        public TextView descriptionView;

        public EditTaskViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.textViewTask);
            descriptionView= itemView.findViewById(R.id.textViewDesc);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // getAdapterPosition() maps the clicked row back to the index in tasks that
            // onBindViewHolder() used.
            Task task = tasks.get(getAdapterPosition());

            Intent intent = new Intent(context, UpdateTaskActivity.class);
            // Task is Serializable, so the whole object, id included, travels in the Intent and
            // the update screen can write back to the same row.
            intent.putExtra("task", task);

            context.startActivity(intent);
            ((EditTaskActivity)context).finish();
        }
    }
}
