/*
 * Walks the notes screens end to end: adding, listing newest first, viewing and deleting with a
 * confirmation, editing, and the menu and back items. Database work from the screens runs on
 * AppDatabaseTest's worker, so after a save or delete only the main looper needs idling before the
 * list is read again. Most moves between screens finish the current activity and start the next,
 * so helpers pop the started intent and build that screen from it.
 */
package pregnancy.week.info.db;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.task.DatabaseHolder;
import app.task.Task;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import pregnancy.week.info.MainActivity;
import pregnancy.week.info.R;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(AppDatabaseTest::runOnWorker);
        DatabaseHolder.instance = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A null intent builds the activity with a default one.
     */
    static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static <T extends Activity> T next(Activity a, Class<T> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return start(c, i);
    }

    /**
     * Reads only the rows the RecyclerView has laid out, top to bottom, as "task/description".
     */
    static List<String> rows(Activity a) {
        RecyclerView r = a.findViewById(R.id.recyclerview_tasks);
        List<String> l = new ArrayList<>();
        for (int n = 0; n < r.getChildCount(); n++) {
            View v = r.getChildAt(n);
            l.add(((TextView) v.findViewById(R.id.textViewTask)).getText() + "/"
                    + ((TextView) v.findViewById(R.id.textViewDesc)).getText());
        }
        return l;
    }

    static void click(Activity a, int row) {
        ((RecyclerView) a.findViewById(R.id.recyclerview_tasks)).getChildAt(row).performClick();
        // Opening a row also finishes the list screen.
        assertTrue(a.isFinishing());
    }

    static void save(AddTaskActivity a, String t, String d) {
        a.taskEditText.setText(t);
        a.descEditText.setText(d);
        // Saving is a menu item here; idling lets the insert's result come back before the caller
        // goes on.
        shadowOf(a).clickMenuItem(R.id.button_save);
        idle();
    }

    static void add(String t, String d) {
        save(start(AddTaskActivity.class, null), t, d);
    }

    @Test
    public void notesListNewestFirst() {
        add("A", "a");
        add("B", "b");
        MainActivity home = start(MainActivity.class, null);
        home.notes(null);
        // B was added last and is listed first.
        assertEquals(List.of("B/b", "A/a"), rows(next(home, DbMainActivity.class)));
    }

    @Test
    public void addNoteRejectsEmptyFields() {
        DbMainActivity list = start(DbMainActivity.class, null);
        list.findViewById(R.id.floating_button_add).performClick();
        // The add button finishes the list.
        assertTrue(list.isFinishing());
        AddTaskActivity add = next(list, AddTaskActivity.class);
        // Whitespace-only fields count as empty, for the title and for the description; neither
        // case starts a screen or stores a row.
        save(add, " ", "d");
        assertEquals(add.getString(R.string.task_required), add.taskEditText.getError().toString());
        save(add, "T", " ");
        assertEquals(add.getString(R.string.desc_required), add.descEditText.getError().toString());
        assertNull(shadowOf(add).getNextStartedActivity());
        assertEquals(List.of(), rows(start(DbMainActivity.class, null)));
        // The same screen, once both fields have text, saves, finishes and opens the list.
        save(add, "T", "D");
        assertTrue(add.isFinishing());
        assertEquals(List.of("T/D"), rows(next(add, DbMainActivity.class)));
    }

    @Test
    public void viewAndDeleteAsksFirst() {
        add("A", "a");
        DbMainActivity list = start(DbMainActivity.class, null);
        click(list, 0);
        ViewTaskActivity view = next(list, ViewTaskActivity.class);
        assertEquals("A", view.taskView.getText().toString());
        assertEquals("a", view.descView.getText().toString());
        shadowOf(view).clickMenuItem(R.id.menu_delete);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Cancel closes the dialog and leaves the view screen and the note in place.
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(d.isShowing() || view.isFinishing());
        assertEquals(List.of("A/a"), rows(start(DbMainActivity.class, null)));
        shadowOf(view).clickMenuItem(R.id.menu_delete);
        // Confirming deletes the note, finishes the view screen and opens the list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(view.isFinishing());
        assertEquals(List.of(), rows(next(view, DbMainActivity.class)));
    }

    @Test
    public void editAndUpdateRejectsEmptyFields() {
        add("A", "a");
        add("B", "b");
        DbMainActivity list = start(DbMainActivity.class, null);
        shadowOf(list).clickMenuItem(R.id.edit);
        assertTrue(list.isFinishing());
        EditTaskActivity edit = next(list, EditTaskActivity.class);
        // The edit list uses the same newest-first order, so row 1 is A.
        assertEquals(List.of("B/b", "A/a"), rows(edit));
        click(edit, 1);
        UpdateTaskActivity up = next(edit, UpdateTaskActivity.class);
        assertEquals("A", up.taskEditText.getText().toString());
        assertEquals("a", up.descEditText.getText().toString());
        // The update screen saves with a button in its layout, unlike the add screen's menu item.
        View save = up.findViewById(R.id.button_save);
        up.taskEditText.setText(" ");
        save.performClick();
        assertEquals(up.getString(R.string.task_required), up.taskEditText.getError().toString());
        up.taskEditText.setText("C");
        up.descEditText.setText("");
        save.performClick();
        assertEquals(up.getString(R.string.desc_required), up.descEditText.getError().toString());
        // Rejected saves show no toast; only a stored update does.
        assertNull(ShadowToast.getTextOfLatestToast());
        up.descEditText.setText("c");
        save.performClick();
        idle();
        assertEquals(up.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        assertTrue(up.isFinishing());
        // The changed note keeps its place below B, as an update keeps its id.
        assertEquals(List.of("B/b", "C/c"), rows(next(up, DbMainActivity.class)));
    }

    @Test
    public void notesMenuAndBackItems() {
        DbMainActivity list = start(DbMainActivity.class, null);
        // The share item wraps a plain-text send in a chooser titled with the share string.
        shadowOf(list).clickMenuItem(R.id.nav_share);
        Intent i = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER + " " + list.getString(R.string.share), i.getAction() + " " + i.getCharSequenceExtra(Intent.EXTRA_TITLE));
        i = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " text/plain " + list.getString(R.string.sharetext),
                i.getAction() + " " + i.getType() + " " + i.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(list).clickMenuItem(R.id.nav_rate);
        i = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=pregnancy.week.info",
                i.getAction() + " " + i.getData());
        shadowOf(list).clickMenuItem(R.id.nav_moreapps);
        i = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " http://moreapps.example/apps", i.getAction() + " " + i.getData());
        // Share, rate and more apps only start intents; the list stays open.
        assertFalse(list.isFinishing());
        Task t = new Task();
        // A blank Task is enough for the update and view screens to open.
        Intent ti = new Intent().putExtra("task", t);
        for (Activity a : new Activity[] {start(AddTaskActivity.class, null),
                start(UpdateTaskActivity.class, ti), start(ViewTaskActivity.class, ti)}) {
            // In each screen the back item finishes it and starts the notes list.
            shadowOf(a).clickMenuItem(R.id.button_back);
            assertTrue(a.isFinishing());
            next(a, DbMainActivity.class);
        }
    }
}
