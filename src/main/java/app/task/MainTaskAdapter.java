/*
 * Lists tasks on the main screen, one row per task with title and description. Tapping a row finds
 * its Task by adapter position, passes it as the Serializable extra "task" to ViewTaskActivity,
 * and finishes the main screen, which reloads its list when it is reopened.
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
import pregnancy.week.info.db.DbMainActivity;
import pregnancy.week.info.db.ViewTaskActivity;

public final class MainTaskAdapter extends RecyclerView.Adapter {

    /**
     * Must be a DbMainActivity, because onClick() casts it to finish that screen.
     */
    public Context context;
    /**
     * Shares the caller's list; rows are bound straight from it by position.
     */
    public List<Task> tasks;

    public MainTaskAdapter(DbMainActivity context, List<Task> tasks) {
        this.context = context;
        this.tasks = tasks;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.db_recyclerview_tasks, viewGroup, false);
        return new MainTaskViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MainTaskViewHolder tasksViewHolder = (MainTaskViewHolder) viewHolder;

        Task task = tasks.get(position);

        tasksViewHolder.titleView.setText(task.task);
        tasksViewHolder.descriptionView.setText(task.description);
    }

    @Override
    public final int getItemCount() {
        return tasks.size();
    }

    public final class MainTaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView titleView;
        public TextView descriptionView;

        public MainTaskViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.textViewTask);
            descriptionView= itemView.findViewById(R.id.textViewDesc);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // The adapter position gives the same index into tasks that onBindViewHolder() used
            // for this row.
            Task task = tasks.get(getAdapterPosition());

            Intent intent = new Intent(context, ViewTaskActivity.class);
            // The full Task, including id, goes along so the view screen can later delete that
            // exact row.
            intent.putExtra("task", task);

            context.startActivity(intent);
            ((DbMainActivity)context).finish();
        }
    }

}
