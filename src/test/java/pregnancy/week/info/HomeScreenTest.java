/*
 * Walks the home screen and the screens it opens under Robolectric, checking the date texts, the
 * day, week and due-date counts, the calculate screen's stored pick, the interstitial and banners,
 * the language menu and the share, rate, more-apps and settings actions. Helpers write a start
 * date to preferences before building MainActivity, click buttons by their label and pop started
 * intents in order, so each step depends on the one before.
 */
package pregnancy.week.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import pregnancy.week.info.db.AppDatabaseTest;
import pregnancy.week.info.db.DbMainActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Read when the test object is built, before setUp changes the default, so tearDown can
     * restore the host's zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() {
        // AsyncTasks started by the screens run on AppDatabaseTest's worker while the caller
        // waits, so their database work is done before the next line runs.
        ShadowPausedAsyncTask.overrideExecutor(AppDatabaseTest::runOnWorker);
        app.task.DatabaseHolder.instance = null;
        // LocalDate.now here and the app's date arithmetic then use one known zone; summerZone
        // swaps in its own zone for one test.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() {
        Locale.setDefault(Locale.ENGLISH);
        TimeZone.setDefault(zone);
    }

    private static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    private static String daysAgo(int n) {
        return LocalDate.now().minusDays(n).toString();
    }

    private static MainActivity home(String date) {
        // With null nothing is written and the screen shows its defaults.
        if (date != null) {
            ctx().getSharedPreferences("PoslednaMenstruaciaDatum", 0).edit().putString("PoslednaMenstruaciaDatum", date).commit();
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // Clicks the home screen's button with that label, so the layout's onClick wiring runs too.
    private static void press(MainActivity h, int label) {
        ArrayList<View> found = new ArrayList<>();
        h.getWindow().getDecorView().findViewsWithText(found, h.getString(label), View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText also returns views whose text only contains the label, so the list is
        // cut down to exact matches; get(0) then fails when none is left.
        found.removeIf(v -> !((TextView) v).getText().toString().equals(h.getString(label)));
        assertTrue(found.get(0).performClick());
    }

    private static Intent started(Activity a, Class<?> screen) {
        // Robolectric takes the intent off its queue, so each call checks the next start in order.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void homeShowsWeekDayAndDueDateOrLayoutTexts() {
        MainActivity h = home(null);
        assertEquals("Start date: 0/0/0", text(h, R.id.chooseDay));
        assertEquals("Week", text(h, R.id.pregnancyWeek));
        assertEquals("Day", text(h, R.id.pregnancyDay));
        assertEquals("Due date:", text(h, R.id.expectedBirth));

        // Ten days ago is day 11 because the start day is day one, and week 11 / 7 + 1 = 2; the
        // due date is 280 days after the start.
        String start = daysAgo(10);
        h = home(start);
        assertEquals("Start date: " + start, text(h, R.id.chooseDay));
        assertEquals("Week 2", text(h, R.id.pregnancyWeek));
        assertEquals("Day 11", text(h, R.id.pregnancyDay));
        assertEquals("Due date: " + LocalDate.parse(start).plusDays(280), text(h, R.id.expectedBirth));
    }

    @Test
    public void dayAndWeekCountFromStartDayAsDayOne() {
        // Rows are {days ago, day, week}: today is day 1, week 1, and day 7 is already week 2.
        for (int[] c : new int[][] {{0, 1, 1}, {6, 7, 2}, {13, 14, 3}}) {
            MainActivity h = home(daysAgo(c[0]));
            assertEquals("Day " + c[1], text(h, R.id.pregnancyDay));
            assertEquals("Week " + c[2], text(h, R.id.pregnancyWeek));
            // CalculateActivity reads the same stored date and shows the bare numbers.
            CalculateActivity calc = Robolectric.buildActivity(CalculateActivity.class).setup().get();
            assertEquals("" + c[1], text(calc, R.id.pday));
            assertEquals("" + c[2], text(calc, R.id.tvAge));
        }
    }

    @Test
    public void calculateStoresPickedDateAndBackOpensHome() {
        MainActivity h = home(null);
        press(h, R.string.calculate);
        assertTrue(h.isFinishing());
        CalculateActivity calc = Robolectric.buildActivity(CalculateActivity.class, started(h, CalculateActivity.class)).setup().get();
        LocalDate day = LocalDate.now().minusDays(13);
        pick(calc, day);
        // Thirteen days ago is stored as an ISO string under the key home() writes, then shown as
        // day 14, week 3.
        assertEquals(day.toString(), ctx().getSharedPreferences("PoslednaMenstruaciaDatum", 0).getString("PoslednaMenstruaciaDatum", null));
        assertEquals(day.toString(), text(calc, R.id.tvDate));
        assertEquals("14", text(calc, R.id.pday));
        assertEquals("3", text(calc, R.id.tvAge));

        // Back starts MainActivity again instead of only closing.
        calc.onBackPressed();
        started(calc, MainActivity.class);
        assertTrue(calc.isFinishing());
    }

    private static void pick(CalculateActivity calc, LocalDate day) {
        calc.findViewById(R.id.tvDate).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month; idling the main looper afterwards runs what the
        // positive button posted.
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Sets as the default a zone whose clocks are an hour ahead each year from 30 to 10 days ago
    // (summerNow: from 10 days ago to 30 days on), and where it is now 23:30 (summerNow: 00:30).
    // Returns the date 20 days ago there, in summer time exactly when now is not.
    private static LocalDate summerZone(boolean summerNow) {
        long hour = 3600000, day = 24 * hour, now = System.currentTimeMillis(), summer = summerNow ? hour : 0;
        // floorMod(x + 12h, day) - 12h puts raw in [-12h, 12h) while keeping it congruent, modulo
        // a day, to the wanted wall time minus now and the summer hour, so now + raw + summer
        // lands on 23:30 or 00:30 local time.
        long raw = Math.floorMod((summerNow ? hour / 2 : 47 * hour / 2) - summer - now + 12 * hour, day) - 12 * hour;
        LocalDate today = LocalDate.ofEpochDay(Math.floorDiv(now + raw + summer, day));
        LocalDate from = today.minusDays(summerNow ? 10 : 30), to = today.plusDays(summerNow ? 30 : -10);
        // The switch happens at midnight on the month and day of from and of to, with
        // SimpleTimeZone's default one-hour saving; months are zero-based.
        TimeZone.setDefault(new SimpleTimeZone((int) raw, "Summer", from.getMonthValue() - 1, from.getDayOfMonth(), 0, 0,
                to.getMonthValue() - 1, to.getDayOfMonth(), 0, 0));
        return today.minusDays(20);
    }

    @Test
    public void countsAndDueDateKeepCalendarDaysAcrossSummerTime() {
        // Start midnight is in summer time and now is 23:30 standard time, so 20 calendar days but
        // 21 days and half an hour of milliseconds lie between them: a count from elapsed time
        // would show day 22, while calendar days give 21.
        LocalDate start = summerZone(false);
        MainActivity h = home(start.toString());
        assertEquals("Day 21", text(h, R.id.pregnancyDay));
        assertEquals("Due date: " + start.plusDays(280), text(h, R.id.expectedBirth));
        assertEquals("21", text(Robolectric.buildActivity(CalculateActivity.class).setup().get(), R.id.pday));

        // The reverse case: now is 00:30 in summer, start midnight is in standard time, 20 days
        // less half an hour apart, and the picked date must still give 21.
        start = summerZone(true);
        CalculateActivity calc = Robolectric.buildActivity(CalculateActivity.class).setup().get();
        pick(calc, start);
        assertEquals("21", text(calc, R.id.pday));
    }

    private static Intent pressTwice(int label, Class<?> screen) {
        MainActivity h = home(null);
        // Unpurchased, setup leaves a loaded interstitial; the first press uses it up and clears
        // the field, so the second press only starts the screen.
        assertNotNull(h.interstitialAd);
        assertEquals(View.VISIBLE, h.findViewById(R.id.removeads).getVisibility());
        press(h, label);
        assertNull(h.interstitialAd);
        Intent i = started(h, screen);
        press(h, label);
        started(h, screen);
        return i;
    }

    @Test
    public void interstitialShownOnceAndBannersWhenNotPurchased() {
        Intent i = pressTwice(R.string.images, Images.class);
        // The banner view's text is "Ad" with ads on and empty with them off, as
        // noAdsWhenPurchased shows.
        assertEquals("Ad", text(Robolectric.buildActivity(Images.class, i).setup().get(), R.id.adView));
        i = pressTwice(R.string.imagesmore, ImagesMore.class);
        assertEquals("Ad", text(Robolectric.buildActivity(ImagesMore.class, i).setup().get(), R.id.adView));
        pressTwice(R.string.notes, DbMainActivity.class);
        pressTwice(R.string.week_by_week, ItemsListActivity.class);
    }

    @Test
    public void noAdsWhenPurchased() {
        // This value under "purchased" in the default preferences turns ads off.
        PreferenceManager.getDefaultSharedPreferences(ctx()).edit().putString("purchased", "zakupene").commit();
        MainActivity h = home(null);
        assertNull(h.interstitialAd);
        assertEquals(View.GONE, h.findViewById(R.id.removeads).getVisibility());
        h.images(null);
        assertEquals("", text(Robolectric.buildActivity(Images.class, started(h, Images.class)).setup().get(), R.id.adView));
        h.imagesmore(null);
        assertEquals("", text(Robolectric.buildActivity(ImagesMore.class, started(h, ImagesMore.class)).setup().get(), R.id.adView));
    }

    @Test
    public void spanishMenuItemRestartsHomeInSpanish() {
        MainActivity h = home(null);
        // The Spanish item restarts home with CLEAR_TOP and finishes this one; the new home shows
        // the Spanish week label.
        shadowOf(h).clickMenuItem(R.id.spa);
        assertTrue(h.isFinishing());
        Intent i = started(h, MainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals("Semana", text(Robolectric.buildActivity(MainActivity.class, i).setup().get(), R.id.pregnancyWeek));
    }

    @Test
    public void shareRateMoreAppsAndSettingsMenu() {
        MainActivity h = home(null);
        press(h, R.string.share);
        Intent i = shadowOf(h).getNextStartedActivity();
        // Share wraps a plain-text ACTION_SEND in a chooser titled with the share string.
        assertEquals(Intent.ACTION_CHOOSER + " " + h.getString(R.string.share), i.getAction() + " " + i.getCharSequenceExtra(Intent.EXTRA_TITLE));
        i = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("text/plain", i.getType());
        assertEquals(h.getString(R.string.sharetext), i.getStringExtra(Intent.EXTRA_TEXT));
        press(h, R.string.rate);
        i = shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=pregnancy.week.info", i.getDataString());
        press(h, R.string.moreapps);
        i = shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertNotNull(i.getData());

        press(h, R.string.settings);
        shadowOf(Looper.getMainLooper()).idle();
        // Settings shows a new window, not an activity; after idling, the last view added to the
        // window manager is that window, and it must hold exactly one "Español" item.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(h.getSystemService(Context.WINDOW_SERVICE))).getViews();
        ArrayList<View> items = new ArrayList<>();
        windows.get(windows.size() - 1).findViewsWithText(items, "Español", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, items.size());
    }
}
