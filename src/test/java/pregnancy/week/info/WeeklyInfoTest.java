/*
 * Covers the week-by-week list opened from the home screen: its 38 titles, a tap that opens a
 * detail screen on a normal screen or fills a pane beside the list on a large one, the detail
 * surviving recreation exactly once, and the language menu restarting the list. Ads are marked
 * purchased first, so opening the list needs no interstitial.
 */
package pregnancy.week.info;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Locale;

import items.Item;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import pregnancy.week.info.db.AppDatabaseTest;

@RunWith(RobolectricTestRunner.class)
public class WeeklyInfoTest {

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(AppDatabaseTest::runOnWorker);
        app.task.DatabaseHolder.instance = null;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("purchased", "zakupene").commit();
    }

    @After
    public void tearDown() {
        // The language test leaves the default locale changed, and the other tests expect English.
        Locale.setDefault(Locale.ENGLISH);
    }

    private static ActivityController<ItemsListActivity> openList() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.weekActivity(null);
        Intent i = shadowOf(home).getNextStartedActivity();
        assertEquals(ItemsListActivity.class.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(ItemsListActivity.class, i).setup();
    }

    private static ListView list(ItemsListActivity a) {
        // Reaches the list fragment through the activity's fragment manager fields and returns its
        // listView.
        return ((ItemsListFragment) a.mFragments.mHost.mFragmentManager.findFragmentById(R.id.fragmentItemsList)).listView;
    }

    private static void shows(View v, String title, String body) {
        assertEquals(title, ((TextView) v.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(body, ((TextView) v.findViewById(R.id.tvBody)).getText().toString());
    }

    @Test
    public void weekListTapOpensDetail() {
        ItemsListActivity a = openList().get();
        ListView lv = list(a);
        assertEquals(38, lv.getCount());
        for (int i = 0; i < 38; i++) {
            // Position 0 is week 0, then positions 1 to 37 are weeks 4 to 40, e.g. position 5 is
            // week 8.
            assertEquals("Week " + (i == 0 ? 0 : i + 3), lv.getItemAtPosition(i).toString());
        }
        // On a normal screen a tap starts ItemDetailActivity with the Item itself as the
        // serializable "item" extra.
        lv.performItemClick(null, 5, 5);
        Intent d = shadowOf(a).getNextStartedActivity();
        assertEquals(ItemDetailActivity.class.getName(), d.getComponent().getClassName());
        assertEquals("Week 8", ((Item) d.getSerializableExtra("item")).title);
        ItemDetailActivity det = Robolectric.buildActivity(ItemDetailActivity.class, d).setup().get();
        shows(det.getWindow().getDecorView(), "Week 8", det.getString(R.string.week8text));
    }

    @Test
    @Config(qualifiers = "large")
    public void largeScreenShowsDetailBesideList() {
        ActivityController<ItemsListActivity> c = openList();
        ItemsListActivity a = c.get();
        ListView lv = list(a);
        // The large qualifier gives the two-pane layout: a single-choice list, the detail in
        // flDetailContainer, and no activity started.
        assertEquals(ListView.CHOICE_MODE_SINGLE, lv.getChoiceMode());
        ViewGroup fl = a.findViewById(R.id.flDetailContainer);
        lv.performItemClick(null, 1, 1);
        assertEquals(1, lv.getCheckedItemPosition());
        shows(fl, "Week 4", a.getString(R.string.week4text));
        lv.performItemClick(null, 37, 37);
        assertEquals(37, lv.getCheckedItemPosition());
        shows(fl, "Week 40", a.getString(R.string.week40text));
        // Each tap replaces the pane's content, so only one detail view is left after two taps.
        assertEquals(1, fl.getChildCount());
        assertNull(shadowOf(a).getNextStartedActivity());
        // A recreate (rotation) shows the same week beside the list again, once.
        fl = c.recreate().get().findViewById(R.id.flDetailContainer);
        shows(fl, "Week 40", a.getString(R.string.week40text));
        assertEquals(1, fl.getChildCount());
    }

    @Test
    public void detailShowsSameWeekAfterRecreate() {
        Intent d = new Intent(RuntimeEnvironment.getApplication(), ItemDetailActivity.class)
                .putExtra("item", new Item("Week 8", "Eight"));
        ActivityController<ItemDetailActivity> c = Robolectric.buildActivity(ItemDetailActivity.class, d).setup();
        ItemDetailActivity first = c.get();
        // recreate makes a new activity; the container still holds one child, so the detail is not
        // added a second time on top of the restored one.
        ViewGroup fl = c.recreate().get().findViewById(R.id.flDetailContainer);
        assertNotSame(first, c.get());
        shows(fl, "Week 8", "Eight");
        assertEquals(1, fl.getChildCount());
    }

    @Test
    public void languageMenuRestartsList() {
        // Menu ids and the language each one sets, paired by index.
        int[] ids = {R.id.spa, R.id.por, R.id.slo, R.id.eng};
        String[] langs = {"es", "pt", "sk", "en"};
        for (int k = 0; k < ids.length; k++) {
            ItemsListActivity a = Robolectric.buildActivity(ItemsListActivity.class).setup().get();
            shadowOf(a).clickMenuItem(ids[k]);
            // Both the JVM default locale and the activity's resources configuration change.
            assertEquals(langs[k], Locale.getDefault().getLanguage());
            assertEquals(langs[k], a.getResources().getConfiguration().locale.getLanguage());
            Intent r = shadowOf(a).getNextStartedActivity();
            assertEquals(ItemsListActivity.class.getName(), r.getComponent().getClassName());
            // The restart intent's flags are exactly CLEAR_TOP, with no other bits.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, r.getFlags());
            assertTrue(a.isFinishing());
        }
    }
}
