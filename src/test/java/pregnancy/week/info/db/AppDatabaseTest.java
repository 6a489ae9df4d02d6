/*
 * Checks the notes database through its DAO: opening rejects a file whose table or stored identity
 * does not match, insert gives fresh ids, and update and delete go by id. Its single-thread worker
 * also serves the screen tests as the AsyncTask executor.
 */
package pregnancy.week.info.db;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.task.DatabaseHolder;
import app.task.Task;
import app.task.TaskDaoImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        DatabaseHolder.instance = null;
    }

    TaskDaoImpl dao() {
        return (TaskDaoImpl) DatabaseHolder.getInstance(ctx).database.getTaskDao();
    }

    // Room refuses the main thread, so database work runs on a worker and the caller waits for it:
    // the work of these tests, and the app's tasks in the screen tests.
    static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    static <T> T worker(Callable<T> work) throws Exception {
        try {
            return WORKER.submit(work).get();
        } catch (ExecutionException e) {
            // Unwraps the failure so assertThrows sees the original exception, such as the
            // IllegalStateException from the schema check.
            throw (RuntimeException) e.getCause();
        }
    }

    /**
     * Runnable form of worker for ShadowPausedAsyncTask.overrideExecutor; checked exceptions come
     * back wrapped in RuntimeException.
     */
    public static void runOnWorker(Runnable work) {
        try {
            worker(Executors.callable(work));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    String tasks() throws Exception {
        return worker(() -> {
            StringBuilder s = new StringBuilder();
            for (Object o : dao().getAllTasks()) {
                Task t = (Task) o;
                // One token per row, id then task then description, in the DAO's order: "2Bb 1Aa "
                // means row 2 comes first.
                s.append(t.id).append(t.task).append(t.description).append(' ');
            }
            return s.toString();
        });
    }

    void sql(int version, String... lines) {
        SQLiteDatabase db = ctx.openOrCreateDatabase("PregnancyInfo", 0, null);
        for (String l : lines) {
            db.execSQL(l);
        }
        // The version is written as SQLite's user version after the statements; dropping the
        // holder below makes the next dao() call open the file anew and read it.
        db.setVersion(version);
        db.close();
        DatabaseHolder.instance = null;
    }

    static Task task(int id, String text) {
        Task t = new Task();
        t.id = id;
        t.task = text;
        t.description = text.toLowerCase();
        return t;
    }

    @Test
    public void schemaCheckRejectsOtherTableOrIdentity() throws Exception {
        // A Task table without description at version 0 fails the open's table check with the
        // message below.
        sql(0, "CREATE TABLE Task (id INTEGER PRIMARY KEY, task TEXT)");
        IllegalStateException e = assertThrows(IllegalStateException.class, this::tasks);
        assertTrue(e.getMessage().startsWith("Migration didn't properly handle Task"));
        ctx.deleteDatabase("PregnancyInfo");
        sql(1, "CREATE TABLE `Task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task` TEXT, `description` TEXT)",
                "CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                "INSERT INTO room_master_table VALUES(42, 'other')");
        // The tables match now, but a stored identity of 'other' still fails the open.
        assertThrows(IllegalStateException.class, this::tasks);
        sql(1, "UPDATE room_master_table SET identity_hash = 'b88e1c8b3abc412f1306af7c28e9964b'");
        // Once the stored hash is replaced the open succeeds and there are no rows.
        assertEquals("", tasks());
    }

    @Test
    public void insertGetsFreshIdUpdateAndDeleteById() throws Exception {
        TaskDaoImpl dao = dao();
        worker(() -> {
            // Id 0 counts as unset, so A and B get ids 1 and 2.
            dao.insertionAdapter.insert(task(0, "A"));
            dao.insertionAdapter.insert(task(0, "B"));
            return null;
        });
        assertEquals("2Bb 1Aa ", tasks());
        worker(() -> dao.updateAdapter.handle(task(1, "C")));
        assertEquals("2Bb 1Cc ", tasks());
        // Delete matches only the id: row 2 goes although its text is B, not C.
        worker(() -> dao.deletionAdapter.handle(task(2, "C")));
        assertEquals("1Cc ", tasks());
        worker(() -> {
            dao.insertionAdapter.insert(task(0, "D"));
            return null;
        });
        // D gets id 3, not the freed 2, since the table's AUTOINCREMENT never reuses ids.
        assertEquals("3Dd 1Cc ", tasks());
    }
}
