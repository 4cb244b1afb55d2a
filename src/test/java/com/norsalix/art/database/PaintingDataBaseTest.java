/*
 * Tests painting_task.db across the app's own open, write and reopen path. Some tests write rows
 * through ApplicationHolder, the repository or the DAOs, then reopen so the reads come from the
 * file and not from the open instance. Others first write a raw SQLite file at an older or newer
 * schema version with makeFile, and then let DatabaseProvider migrate or recreate it on open.
 * setUp and tearDown close and clear the shared PaintingDataBase.INSTANCE, so each test begins
 * with no database open. All queries go through the one worker thread.
 */
package com.norsalix.art.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import com.ixvonix.lib.ApplicationHolder;
import com.ixvonix.lib.DatabaseProvider;
import com.ixvonix.lib.SaveCollectStatusTask;
import com.ixvonix.lib.TaskStateRepository;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.ResourceStatus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * painting_task.db as the app reaches it: built by DatabaseProvider, written through
 * ApplicationHolder's task-state calls, off the main thread as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintingDataBaseTest {
    /**
     * makeFile writes under this name, and the migration tests depend on it being the file
     * DatabaseProvider opens; otherwise reopen would find a new empty file.
     */
    private static final String NAME = "painting_task.db";
    /** The tables as they were at version 1, before SchemaMigration's first step. */
    private static final String[] VERSION_1 = {
            "CREATE TABLE execute_state (id TEXT NOT NULL, executed_regions TEXT NOT NULL, status TEXT NOT NULL, section_count INTEGER NOT NULL, seconds INTEGER NOT NULL, PRIMARY KEY(id))",
            "CREATE TABLE resource_status (id TEXT NOT NULL, status TEXT NOT NULL, PRIMARY KEY(id))",
            "CREATE TABLE iab_info (sku_id TEXT NOT NULL, purchase_token TEXT NOT NULL, auto_renewing INTEGER NOT NULL, purchase_state INTEGER NOT NULL, PRIMARY KEY(sku_id))",
            "CREATE TABLE unlock_task_info (id TEXT NOT NULL, PRIMARY KEY(id))",
            "CREATE TABLE module_event_info (id TEXT NOT NULL, task_id_list TEXT NOT NULL, claimed_reward_list TEXT NOT NULL, PRIMARY KEY(id))",
            "CREATE TABLE module_theme_info (id TEXT NOT NULL, task_id_list TEXT NOT NULL, PRIMARY KEY(id))",
            "CREATE TABLE task_list_info (`key` TEXT NOT NULL, task_ids TEXT NOT NULL, PRIMARY KEY(`key`))",
            "CREATE TABLE collection_info (`key` TEXT NOT NULL, task_ids TEXT NOT NULL, PRIMARY KEY(`key`))",
            "CREATE TABLE daily_task_date (id TEXT NOT NULL, date TEXT, PRIMARY KEY(id))",
    };

    /**
     * Used only by makeFile, to place the raw helper's file in the app's storage.
     */
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * A single thread, so the queries of one test run one at a time in the order they are
     * submitted.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** A database an earlier test left open belongs to that test's app: start from none. */
    @org.junit.Before
    public void setUp() {
        // Clears the field as well as closing, so nothing from a previous test instance is handed
        // out.
        close();
    }

    @After
    public void tearDown() {
        close();
        // The database is closed from the test thread before the worker stops; JUnit makes a new
        // instance, and so a new executor, for each test.
        worker.shutdown();
    }

    /** Closes the app's database, as the end of the process does. */
    private static void close() {
        // The check is needed because a test may end, or start, with no instance built.
        if (PaintingDataBase.INSTANCE != null) {
            PaintingDataBase.INSTANCE.close();
            // reopen relies on this field being null to get a freshly built database rather than
            // the closed one.
            PaintingDataBase.INSTANCE = null;
        }
    }

    /** The app's database after a restart: closed, then built again by DatabaseProvider. */
    private static PaintingDataBase reopen() {
        close();
        // Opening through the holder is the step that runs Room's migrations when the file is at
        // an older version.
        return DatabaseProvider.holder.getDatabase();
    }

    /** Room refuses the main thread, so every query runs on a worker. */
    private <T> T onWorker(Callable<T> call) throws Exception {
        // get() blocks until the call ends and rethrows any failure wrapped in ExecutionException,
        // so a failing query fails the test.
        return worker.submit(call).get();
    }

    /** Writes a file at version: the version-1 tables, SchemaMigration's steps up to it, then fill. */
    private void makeFile(int version, Consumer<SupportSQLiteDatabase> fill) throws Exception {
        // Version v needs MIGRATION_1 to MIGRATION_(v-1): version 1 gets none, version 20 gets 19,
        // and 47 is capped at 45, which matches 46. The version must be at least 1, or the array
        // size is negative.
        Migration[] steps = new Migration[Math.min(version - 1, 45)];
        for (int i = 0; i < steps.length; i++) {
            // getField finds only public fields, and get(null) works because the migrations are
            // static; a missing step throws NoSuchFieldException.
            steps[i] = (Migration) PaintingDataBase.class.getField("MIGRATION_" + (i + 1)).get(null);
        }
        // The plain framework helper writes the file and sets its SQLite version to the callback's
        // version, which Room reads on reopen to choose its migrations.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(NAME)
                        .callback(new SupportSQLiteOpenHelper.Callback(version) {
                            // Order matters here: the version-1 tables first, then every step in
                            // ascending order, then the rows, so the inserts fit the schema of the
                            // target version.
                            @Override
                            public void onCreate(@NonNull SupportSQLiteDatabase file) {
                                for (String sql : VERSION_1) {
                                    file.execSQL(sql);
                                }
                                for (Migration step : steps) {
                                    step.migrate(file);
                                }
                                fill.accept(file);
                            }

                            // Left empty; makeFile builds its schema in onCreate.
                            @Override
                            public void onUpgrade(@NonNull SupportSQLiteDatabase file, int from, int to) {
                            }
                        }).build());
        // The file is only created and onCreate only runs on this call; closing afterwards frees
        // the file for Room.
        helper.getWritableDatabase();
        helper.close();
    }

    @Test
    public void executeStateIsKeptAcrossRestart() throws Exception {
        // Seeds the row with update time 1 and 42 seconds, so the asserts can tell which columns
        // the status update rewrites.
        onWorker(() -> reopen().executeDao().insert(new ExecuteState("t1", "", "Processing", 1L, 10, 42, 3, 2)));
        // Passes new progress, status, count 12, lock colour -1 and good-eye count 0.
        long rowId = onWorker(() -> ApplicationHolder.updateExecuteStatus("t1", "1,2,3", ExecuteStatus.Done, 12, -1, 0));
        assertTrue(rowId >= 0);

        // Reopening between the write and the read makes the asserts check what reached the file.
        reopen();
        List<ExecuteState> done = onWorker(() -> TaskStateRepository.getStatesWithStatus(ExecuteStatus.Done));
        assertEquals(1, done.size());
        ExecuteState state = done.get(0);
        assertEquals("1,2,3", state.progress);
        assertEquals(12, state.totalCount);
        assertEquals(-1, state.lockColor);
        assertEquals(0, state.goodEyeShowCount);
        // The time already spent on the painting survives a status update.
        assertEquals(42, state.seconds);
        // A value above the seeded 1 shows the update stamped a new time.
        assertTrue(state.updateTime > 1L);
        // The row moved from Processing to Done, and no second row was added.
        assertTrue(onWorker(() -> TaskStateRepository.getStatesWithStatus(ExecuteStatus.Processing)).isEmpty());
    }

    @Test
    public void resourceStatusAndCollectFlagsAreKeptAcrossRestart() throws Exception {
        // The brief carries subScript 2, which the collect task writes into the resource row.
        PaintingTaskBrief brief = new PaintingTaskBrief();
        brief.setId("t1");
        brief.setSubScript(2);
        // Two updates for the same id must leave one row holding the later status.
        onWorker(() -> {
            ApplicationHolder.updateResourceStatus("t1", ResourceStatus.Downloading);
            ApplicationHolder.updateResourceStatus("t1", ResourceStatus.Ready);
            // Returning the task's result makes the lambda a Callable.
            return new SaveCollectStatusTask(brief, 1).execute();
        });

        // Reopened before reading, so the collect flag and subScript are checked from the file.
        List<ResourceState> states = onWorker(() -> reopen().resourceStateDao().getAll());
        assertEquals(1, states.size());
        ResourceState state = states.get(0);
        assertEquals("Ready", state.status);
        assertEquals(1, (int) state.isCollect);
        assertTrue(state.collectTime > 0L);
        assertEquals(2, (int) state.subScript);
    }

    @Test
    public void versionOneFileKeepsItsRowsAfterMigrating() throws Exception {
        // The inserts use the version-1 column order: execute_state is id, regions, status,
        // section count and seconds.
        makeFile(1, file -> {
            file.execSQL("INSERT INTO execute_state VALUES ('t1', '4,5', 'Processing', 30, 7)");
            file.execSQL("INSERT INTO resource_status VALUES ('t1', 'Ready')");
            file.execSQL("INSERT INTO iab_info VALUES ('sku', 'token', 1, 1)");
            file.execSQL("INSERT INTO unlock_task_info VALUES ('t2')");
        });
        // Opening runs every migration from 1 up to the current version.
        PaintingDataBase migrated = reopen();

        // The old regions and section_count values come back as progress and totalCount.
        ExecuteState state = onWorker(ApplicationHolder::getExecuteStates).get(0);
        assertEquals("4,5", state.progress);
        assertEquals(30, state.totalCount);
        assertEquals(7, state.seconds);
        // updateTime is read as 0 for a row written before that column existed.
        assertEquals(0L, (long) state.updateTime);
        ResourceState resource = onWorker(() -> migrated.resourceStateDao().getAll()).get(0);
        assertEquals("Ready", resource.status);
        assertEquals(0, (int) resource.isCollect);
        // Columns added by later steps read as empty strings on migrated rows, as orderId does
        // below.
        assertEquals("", resource.date);
        IabInfo iab = onWorker(() -> migrated.iabDao().getAll()).get(0);
        assertEquals("token", iab.purchaseToken);
        assertEquals("", iab.orderId);
        assertEquals("t2", onWorker(() -> migrated.unlockTaskDao().getAll()).get(0).id);
    }

    @Test
    public void tablesWithNullableKeysAreRebuiltWithTheirRows() throws Exception {
        // At version 20 task_info, achievement_info and gift_info have their loose first form.
        makeFile(20, file -> {
            // The NULL in the third column reads back as progress 0 after the table is rebuilt.
            file.execSQL("INSERT INTO achievement_info VALUES (5, 'a,b', NULL)");
            file.execSQL("INSERT INTO gift_info VALUES ('g1', 99)");
        });
        // The migrations from 20 onward rebuild the three tables and copy their rows across.
        PaintingDataBase migrated = reopen();

        AchievementInfo achievement = onWorker(() -> migrated.achievementDao().getAll()).get(0);
        assertEquals("a,b", achievement.entries);
        assertEquals(0, achievement.progress);
        Gift gift = onWorker(() -> migrated.giftDao().getAll()).get(0);
        assertEquals(99L, gift.updatedTime);
    }

    @Test
    public void fileWithNoMigrationPathIsRecreatedEmpty() throws Exception {
        // A newer app's file (a downgrade) has no path down: the tables are dropped and made anew.
        makeFile(47, file -> file.execSQL("INSERT INTO resource_status (id, status) VALUES ('t1', 'Ready')"));
        // The row written into the version-47 file must be gone; this write adds a row for t2, and
        // a status of None still creates one.
        onWorker(() -> {
            ApplicationHolder.updateResourceStatus("t2", ResourceStatus.None);
            return null;
        });
        // Reopened, so the single row is read from the recreated file.
        List<ResourceState> states = onWorker(() -> reopen().resourceStateDao().getAll());
        assertEquals(1, states.size());
        assertEquals("t2", states.get(0).id);
    }
}
