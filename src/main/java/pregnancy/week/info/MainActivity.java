/*
 * Home screen that turns a stored start date into a pregnancy day, week and due date, and routes
 * to the app's other screens. onCreate reads the date from private preferences, computes and shows
 * the three values, then reads the purchase flag. Without the flag, ad start-up runs through the
 * o2_2 instance under its locks and an interstitial is requested; with it, the remove-ads button
 * is hidden. Most navigation handlers call showInterstitialAd before starting their screen, and
 * the options menu switches the locale and rebuilds this screen through restartActivity.
 */
package pregnancy.week.info;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import helpers.AdLoadCallback;
import helpers.InitListener;
import helpers.SetupTask;

import j2.k2_2;
import j2.l2_2;
import j2.n2_2;
import j2.o2_2;
import j2.o_2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import k3.d10;
import k3.hr;
import k3.m90;
import k3.qs;
import k3.u90;
import k3.xq;

import pregnancy.week.info.db.DbMainActivity;

public class MainActivity extends Activity {

	/**
	 * Set in onCreate from the default preferences; while it is true, showInterstitialAd does
	 * nothing.
	 */
	public boolean purchased = false;

	/**
	 * showInterstitialAd only shows an ad while this is non-null, and it clears the field once the
	 * ad appears, so a later call shows nothing until the field is set again.
	 */
	public InterstitialAd interstitialAd;

	 

	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_main);

	        new SetupTask(this).execute();
	        
	        
			         
			// With no saved date, the default "0/0/0" does not match the yyyy-MM-dd pattern below,
			// so parse throws and the catch swallows it. Only the chooseDay text is then set; the
			// week, day and due-date views keep their layout text.
			String storedDate = getSharedPreferences("PoslednaMenstruaciaDatum", Context.MODE_PRIVATE).getString("PoslednaMenstruaciaDatum", "0/0/0");
			
			TextView chooseDay = findViewById(R.id.chooseDay);
			// The raw stored string is shown as it is, before any parsing.
			chooseDay.setText(getString(R.string.chooseDay) +storedDate);
			
			// A fixed English locale keeps the numeric pattern independent of the device language.
			// The parsed Date is midnight at the start of that day in the default time zone.
			DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
			try {
			    Date date = formatter.parse(storedDate);
			    long millis = date.getTime();
			        
			    
			 // create a Calendar object with that date 
			   Calendar cal1 = Calendar.getInstance(); 
			   cal1.setTimeInMillis(millis); 
			            
			            
			   // milliseconds from that date to now, on the local clock, so that a change to or
			   // from daylight-saving time in between does not move the count by a day
			  Calendar now = Calendar.getInstance();
			  long diff = now.getTimeInMillis() + now.get(Calendar.DST_OFFSET) - cal1.getTimeInMillis() - cal1.get(Calendar.DST_OFFSET);


			  
			  
			// toDays truncates, and because the start is midnight, the hours already passed today
			// are dropped. A date 10 days back gives 10 here and 11 after the increment, so the
			// start day itself counts as day 1.
			long days = TimeUnit.MILLISECONDS.toDays(diff);
			days++;
			   

			// The cast binds before the division, so this is integer division. Day 11 gives 11 / 7
			// + 1 = 2, and days 1 to 6 give week 1.
			int weeks = (int)days / 7 + 1;
			
			  // The due date is fixed at 280 days after the start date. A start 11 days ago puts
			  // it 269 days from now.
			  // Calendar days, not fixed milliseconds, so a daylight-saving change cannot move it.
			  cal1.add(Calendar.DATE, 280);
			   // the due date is 280 days after that date
			   Date newDate = cal1.getTime();

			   // Writes the due date to standard output only; the views are set below.
			   System.out.println(newDate);
			            
			   // format the due date
			   DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			    String dueDate = format.format(newDate);
			         
			    TextView pregnancyWeek = findViewById(R.id.pregnancyWeek);
				// The labels come from string resources, so after a language switch from the menu
				// the same numbers appear with translated text.
				pregnancyWeek.setText(getString(R.string.yourWeek) +" "+ weeks );
				
				
				TextView pregnancyDay = findViewById(R.id.pregnancyDay);
				pregnancyDay.setText(getString(R.string.pday) +" "+ days );
				
				TextView expectedBirth = findViewById(R.id.expectedBirth);
				expectedBirth.setText(getString(R.string.duedate) +" "+ dueDate );
			         
			  
			} catch (ParseException e) {
			    e.printStackTrace();
			}





	    
	    
	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	        // A missing key yields the empty string, which never matches, so the app falls back to
	        // showing ads; the comparison ignores case.
	        String s = prefs.getString("purchased", "");
	        if(s.equalsIgnoreCase("zakupene")){
	        	purchased = true;
	        }else{
	        	purchased = false;
	        } 
	        
	        // Exactly one of two paths runs: ad start-up plus an interstitial request when not
	        // purchased, or hiding the remove-ads button when purchased.
	        if(purchased == false){
	        
	            // One listener instance is shared between the list in mobileAdsSettings.b and the
	            // background start-up tasks below.
	            InitListener listener = new InitListener();

	            o2_2 mobileAdsSettings = o2_2.b();
	          
	            // the ads SDK is only started here if no one has started it yet
	            boolean startInit = false;
	            // Under lock a there are three cases. If c is already set, the listener is only
	            // queued. Otherwise, if d is set, a() is called and the listener is not queued.
	            // Otherwise this call sets c, queues the listener and takes on the start-up
	            // itself.
	            Object lock = mobileAdsSettings.a;
	            synchronized (lock) {
	                if (mobileAdsSettings.c) {
	                    mobileAdsSettings.b.add(listener);
	                } else if (mobileAdsSettings.d) {
	                    mobileAdsSettings.a();
	                } else {
	                    mobileAdsSettings.c = true;
	                    mobileAdsSettings.b.add(listener);
	                    startInit = true;
	                }
	            }
				
				// Only the call that set c runs this block. The decision is captured under lock a,
				// so the block itself runs outside that lock, under lock e instead.
				if (startInit) {
				synchronized (mobileAdsSettings.e) {
	            // A RemoteException from these calls is caught and passed with a message to u90.h,
	            // and the steps after the try still run.
	            try {
	                mobileAdsSettings.e(this);
	                mobileAdsSettings.f.f3(new n2_2(mobileAdsSettings));
	                mobileAdsSettings.f.v2(new d10());
	                mobileAdsSettings.g.getClass();
	                mobileAdsSettings.g.getClass();
	            } catch (RemoteException e) {
	                u90.h("MobileAdsSettingManager initialization failed", e);
	            }
	            hr.b(this);
	            // started makes exactly one of three paths run. k2_2 goes to executor m90.a when
	            // qs.a and hr.Y7 are both true. Otherwise l2_2 goes to m90.b when qs.b and hr.Y7
	            // are true. Otherwise d(this) runs directly on this thread.
	            boolean started = false;
	            if (((Boolean) qs.a.d()).booleanValue()) {
	                xq bgFlag = hr.Y7;
	                o_2 adsConfig = o_2.d;
	                if (((Boolean) adsConfig.c.a(bgFlag)).booleanValue()) {
	                    u90.b("Initializing on bg thread");
	                    m90.a.execute(new k2_2(mobileAdsSettings, this, listener));
	                    started = true;
	                }
	            }
				
	            if (!started && ((Boolean) qs.b.d()).booleanValue()) {
	                xq bgFlag2 = hr.Y7;
	                o_2 adsConfig2 = o_2.d;
	                if (((Boolean) adsConfig2.c.a(bgFlag2)).booleanValue()) {
	                    m90.b.execute(new l2_2(mobileAdsSettings, this, listener));
	                    started = true;
	                }
	            }
	            if (!started) {
	                u90.b("Initializing on calling thread");
	                mobileAdsSettings.d(this);
	            }
	        }
				}
	        
	        // The request comes from a builder with nothing set on it.
	        AdRequest.Builder builder = new AdRequest.Builder();
	        AdRequest adRequest = new AdRequest(builder);
	        
	        
	        
	        // The ad unit id comes from a string resource, and the result goes to an
	        // AdLoadCallback holding this activity. The request is made whether or not this call
	        // ran the start-up block above.
	        InterstitialAd.load(this, getString(R.string.interstitial), adRequest,
	                new AdLoadCallback(this));
	        	        }else{
	        		
	        		// GONE rather than INVISIBLE, so the button also gives up its layout space.
	        		Button removeads = (Button) findViewById(R.id.removeads);
	                removeads.setVisibility(View.GONE);
	        		
	        	}
	        
	    
	    }
	  
	    /**
	     * Restart MainActivity as if it was opened again.
	     */
	    public void restartActivity() {
	        // Build an intent for this activity.
	        Intent intent = new Intent(this, MainActivity.class);
	        // Clear any activities above MainActivity.
	        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        startActivity(intent);
	        // Finishing this instance leaves only the new one, whose resources load under the
	        // locale just set from the options menu.
	        finish();
	    }
	  
	  
	    /**
	     * For users without the purchase flag, shows the loaded interstitial over the current
	     * screen. The callback is attached first so that each outcome is logged and the field is
	     * cleared once the ad shows. With no ad ready, it only logs.
	     */
	    public void showInterstitialAd() {
	    	
	    	
	    	if (purchased == false){
	    		
	            if (interstitialAd != null) {
	            	interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
	                    @Override
	                    public void onAdFailedToShowFullScreenContent() {
	                        Log.d("TAG", "The ad failed to show.");
	                    }

	                    @Override
	                    public void onAdShowedFullScreenContent() {
	                        // Called when the ad is shown.
	                    	interstitialAd = null;
	                        Log.d("TAG", "The ad was shown.");
	                    }

	                    @Override
	                    public void onAdDismissedFullScreenContent() {
	                    	
	                        // Called when the ad is dismissed.
	                        Log.d("TAG", "The ad was dismissed.");
	                    }
	                });

	            	interstitialAd.show(this);
	            } else {
	                Log.d("TAG", "The interstitial ad wasn't ready yet.");
	            }
	    		}
	    		}
	    	


	/**
	 * Unlike the other screen handlers, this one shows no ad and finishes this activity, so Back
	 * from CalculateActivity does not return here.
	 */
	public void calculateActivity(View v){
		
		Intent intent = new Intent(MainActivity.this, CalculateActivity.class);
        startActivity(intent);
        finish();
	}
	
	/**
	 * The ad is asked to show before the new screen starts, and both happen in the same call
	 * without waiting for the ad to close; this activity stays underneath.
	 */
	public void images(View v){
		
		Intent intent = new Intent(MainActivity.this, Images.class);
        showInterstitialAd();
        startActivity(intent);
	}
	
	/**
	 * Same order as images: interstitial first, then ImagesMore.
	 */
	public void imagesmore(View v){
		
		Intent intent = new Intent(MainActivity.this, ImagesMore.class);
        showInterstitialAd();
        startActivity(intent);
	}

	/**
	 * Any app that handles ACTION_VIEW for this URL can open it; this screen stays open.
	 */
	public void moreappsapp(View view){
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://moreapps.example/apps")));
	}

	/**
	 * Opens the notes list after trying the interstitial, as in images.
	 */
	public void notes(View v){
		
		Intent intent = new Intent(MainActivity.this, DbMainActivity.class);
        showInterstitialAd();
        startActivity(intent);
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    
    /**
     * Each language item builds a Locale from a two-letter code, makes it the JVM default, pushes
     * it into the resource configuration, and restarts this activity so the layout is rebuilt with
     * the matching strings.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.eng:
        	Locale locale2 = new Locale("en");
            Locale.setDefault(locale2);
            Configuration config2 = new Configuration();
            config2.locale = locale2;
            getResources().updateConfiguration(config2, getResources().getDisplayMetrics());
            restartActivity();
            break;
        
        case R.id.spa:
        	Locale locale = new Locale("es");
        		Locale.setDefault(locale);
        		Configuration config = new Configuration();
        		config.locale = locale;
        		getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        		 restartActivity();
            break;
            
        case R.id.por:
        	Locale locale3 = new Locale("pt");
        		Locale.setDefault(locale3);
        		Configuration config3 = new Configuration();
        		config3.locale = locale3;
        		getResources().updateConfiguration(config3, getResources().getDisplayMetrics());
        		 restartActivity();
            break;
            
    	case R.id.slo:
        	Locale locale4 = new Locale("sk");
        		Locale.setDefault(locale4);
        		Configuration config4 = new Configuration();
        		config4.locale = locale4;
        		getResources().updateConfiguration(config4, getResources().getDisplayMetrics());
        		 restartActivity();
            break;
            
        
        }
        // Handled language items break out to here as well, so every path returns the base class
        // result rather than true.
        return super.onOptionsItemSelected(item);
    }
  
	/**
	 * Opens the store page for this package id through ACTION_VIEW.
	 */
	public void rateapp(View view){
		
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=pregnancy.week.info"));
        startActivity(intent);
	}
	
	/**
	 * Opens the purchase screen without finishing this one. The purchased field is only read in
	 * onCreate, so it keeps its old value until this activity is created again.
	 */
	public void removeads(View view){
		
		Intent intent = new Intent(MainActivity.this, IAP.class);
        startActivity(intent);
	}
	
	public void settings(View view){
		
		// Opens the same menu that onCreateOptionsMenu inflates, so the language items can also be
		// reached from a button.
		openOptionsMenu();
	}
	
	/**
	 * Plain-text share. createChooser makes the system show a picker titled with the share string
	 * each time, instead of going to a remembered default app.
	 */
	public void shareapp(View view){
		
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
	      sendIntent.setAction(Intent.ACTION_SEND);
	        sendIntent.setType("text/plain");
	        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.sharetext));
	       sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.sharesubject));

	        
	     startActivity(Intent.createChooser(sendIntent, getString(R.string.share)));
	}
	
	/**
	 * Opens the week list with the same ad-then-start order as images.
	 */
	public void weekActivity(View v){
		
		Intent intent = new Intent(MainActivity.this, ItemsListActivity.class);
        showInterstitialAd();
        startActivity(intent);
	}

}
