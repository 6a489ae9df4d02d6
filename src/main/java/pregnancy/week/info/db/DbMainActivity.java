/*
 * Notes list screen. It sets up a vertical RecyclerView, a floating button that opens
 * AddTaskActivity, and a banner ad for users without the purchase flag, then starts
 * LoadMainTasksTask with this activity. Its menu offers edit, more apps, rate and share.
 */
package pregnancy.week.info.db;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pregnancy.week.info.R;

import app.task.LoadMainTasksTask;

public class DbMainActivity extends AppCompatActivity {

    public RecyclerView recyclerView;

    public boolean purchased = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.db_activity_main);

        recyclerView = findViewById(R.id.recyclerview_tasks);
        // Vertical and not reversed, so the first item sits at the top; no adapter is set in this
        // class.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                  
     
        FloatingActionButton floatingActionButton = findViewById(R.id.floating_button_add);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DbMainActivity.this, AddTaskActivity.class);
                startActivity(intent);
                // The list finishes when the form opens. AddTaskActivity's back item starts a
                // fresh DbMainActivity, which runs onCreate and its task load again.
                finish();
            }
        });
        
   

        // Same preference check as MainActivity, read fresh on every create; a missing key counts
        // as not purchased.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String s = prefs.getString("purchased", "");
        if(s.equalsIgnoreCase("zakupene")){
        	purchased = true;
        }else{
        	purchased = false;
        } 
        
        // Purchasers get no ad request, but the AdView stays in the layout.
        if(purchased == false){
        
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        mAdView.loadAd(new AdRequest(builder));
        }
        // Runs last in onCreate, after the views and ad are set up, and again on every new
        // instance, with this activity passed so the task can reach it.
        LoadMainTasksTask getTasks = new LoadMainTasksTask(DbMainActivity.this);
        getTasks.execute();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // Like the add button, this finishes the list before opening EditTaskActivity.
            case R.id.edit:
                Intent intent1 = new Intent(DbMainActivity.this, EditTaskActivity.class);
                startActivity(intent1);
                finish();
                return true;

            // These targets match MainActivity's moreappsapp, rateapp and shareapp; none of them
            // finishes the list.
            case R.id.nav_moreapps:
            	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://moreapps.example/apps")));
            	return true;
            	
            case R.id.nav_rate:
            	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=pregnancy.week.info"));
                  startActivity(intent);
            	return true;
            	
                   case R.id.nav_share:
                	   Intent sendIntent = new Intent(Intent.ACTION_SEND);
                     sendIntent.setAction(Intent.ACTION_SEND);
                       sendIntent.setType("text/plain");
                       sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharetext));
                      sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.sharesubject));

                       
                    startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
                	   return true;
                	
            // Any other item, such as Home/Up, goes to the base class.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
