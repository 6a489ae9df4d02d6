/*
 * Asserts nothing, so it passes whatever the screen shows; its output is one console line per
 * label, in the order start date, week, day, due date.
 */
package pregnancy.week.info;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on this host: runs MainActivity, the launcher activity, in Robolectric and
 * prints what the home screen shows. -Ddate=yyyy-MM-dd stores that start date first.
 * Run by the README's start command only (surefire's default includes leave it out).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        String date = System.getProperty("date");
        // Without the property nothing is written and the screen shows what the stored preferences
        // already give.
        if (date != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("PoslednaMenstruaciaDatum", 0)
                    .edit().putString("PoslednaMenstruaciaDatum", date).commit();
        }
        // setup runs the whole start-up, so the texts are filled before they are read.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[] {R.id.chooseDay, R.id.pregnancyWeek, R.id.pregnancyDay, R.id.expectedBirth}) {
            System.out.println(((TextView) home.findViewById(id)).getText());
        }
    }
}
