/*
 * Read-only view of one note from the serializable "task" extra, with a banner ad for users
 * without the purchase flag. Its menu deletes after a confirmation dialog, opens EditTaskActivity,
 * or returns to the list; the last two finish this screen.
 */
package pregnancy.week.info.db;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import pregnancy.week.info.R;

import app.task.CancelDialogListener;
import app.task.DeleteConfirmListener;
import app.task.Task;

public class ViewTaskActivity extends AppCompatActivity {
    
    public final static int DEFAULT_ID = 0;
    
    public TextView taskView;
    public TextView descView;
    /**
     * Kept as a field because the delete dialog's listener is built from it after onCreate has
     * returned.
     */
    public Task task;


    
    public boolean purchased = false;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.db_activity_view_task);


        
        
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String s = prefs.getString("purchased", "");
        if(s.equalsIgnoreCase("zakupene")){
        	purchased = true;
        }else{
        	purchased = false;
        } 
        
        // Same purchase check as the other screens; purchasers keep an AdView that is never
        // loaded.
        if(purchased == false){
        
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        mAdView.loadAd(new AdRequest(builder));
        }

        
        taskView = findViewById(R.id.editTextTask);
        descView = findViewById(R.id.editTextDesc);
        
        Intent intent = getIntent();
        // Without the extra this is null, and the next line throws.
        task = (Task)intent.getSerializableExtra("task");
        
        taskView.setText(task.task);
        descView.setText(task.description);
        
        
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.taskdetail_fragment_menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            
            case R.id.menu_delete:
                // show() does not block, so true is returned at once. Deletion is left to
                // DeleteConfirmListener on the positive button, while the negative button gets
                // CancelDialogListener.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.aresure);
                builder.setPositiveButton(R.string.yes, new DeleteConfirmListener(ViewTaskActivity.this, task));
                builder.setNegativeButton(R.string.no, new CancelDialogListener());
                
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                
                return true;
            
            case R.id.edit:
                // Started with no extras, and this screen is finished.
                intent = new Intent(ViewTaskActivity.this, EditTaskActivity.class);
                startActivity(intent);
                finish();
                return true;
            
            case R.id.button_back:
                // Starts a new DbMainActivity and finishes this screen, rather than popping back
                // to whatever lies below.
                intent = new Intent(ViewTaskActivity.this, DbMainActivity.class);
                startActivity(intent);
                finish();
                return true;
            
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
