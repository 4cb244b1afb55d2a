package com.norsalix.art.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.test.core.app.ApplicationProvider;

import com.ixvonix.lib.ExecuteDao;
import com.ixvonix.lib.ResourceStateDao;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.ResourceState;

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
 * painting_task.db as DatabaseProvider builds it (its name, MIGRATION_1..45, destructive fallback),
 * written and read off the main thread as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class PaintingDataBaseTest {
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

    private final Context context = ApplicationProvider.getApplicationContext();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private PaintingDataBase db;

    @After
    public void tearDown() {
        if (db != null) {
            db.close();
        }
        worker.shutdown();
    }

    private static Migration[] migrations() throws Exception {
        Migration[] all = new Migration[45];
        for (int i = 0; i < all.length; i++) {
            all[i] = (Migration) PaintingDataBase.class.getField("MIGRATION_" + (i + 1)).get(null);
        }
        return all;
    }

    /** Opens the file the way DatabaseProvider does. */
    private PaintingDataBase open() throws Exception {
        if (db != null) {
            db.close();
        }
        db = Room.databaseBuilder(context, PaintingDataBase.class, NAME).addMigrations(migrations())
                .fallbackToDestructiveMigration(false).build();
        return db;
    }

    /** Room refuses the main thread, so every query runs on a worker. */
    private <T> T onWorker(Callable<T> call) throws Exception {
        return worker.submit(call).get();
    }

    /** Writes a file at version: the version-1 tables, SchemaMigration's steps up to it, then fill. */
    private void makeFile(int version, Consumer<SupportSQLiteDatabase> fill) throws Exception {
        Migration[] steps = migrations();
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(NAME)
                        .callback(new SupportSQLiteOpenHelper.Callback(version) {
                            @Override
                            public void onCreate(@NonNull SupportSQLiteDatabase file) {
                                for (String sql : VERSION_1) {
                                    file.execSQL(sql);
                                }
                                for (int i = 0; i < Math.min(version - 1, steps.length); i++) {
                                    steps[i].migrate(file);
                                }
                                fill.accept(file);
                            }

                            @Override
                            public void onUpgrade(@NonNull SupportSQLiteDatabase file, int from, int to) {
                            }
                        }).build());
        helper.getWritableDatabase();
        helper.close();
    }

    @Test
    public void executeStateIsKeptAcrossReopen() throws Exception {
        ExecuteDao dao = open().executeDao();
        onWorker(() -> dao.insert(new ExecuteState("t1", "", "Processing", 1L, 10, 42, 3, 2)));
        long rowId = onWorker(() -> dao.updateStatus("t1", "1,2,3", "Done", 12, -1, 0));
        assertTrue(rowId >= 0);

        List<ExecuteState> states = onWorker(() -> open().executeDao().getAll());
        assertEquals(1, states.size());
        ExecuteState state = states.get(0);
        assertEquals("1,2,3", state.progress);
        assertEquals("Done", state.status);
        assertEquals(12, state.totalCount);
        assertEquals(-1, state.lockColor);
        assertEquals(0, state.goodEyeShowCount);
        // The time already spent on the painting survives a status update.
        assertEquals(42, state.seconds);
        assertTrue(state.updateTime > 1L);
    }

    @Test
    public void resourceStatusAndCollectFlagsAreKeptAcrossReopen() throws Exception {
        ResourceStateDao dao = open().resourceStateDao();
        onWorker(() -> {
            dao.setStatus("t1", "Downloading");
            dao.setStatus("t1", "Ready");
            return null;
        });
        assertEquals(1, (int) onWorker(() -> dao.updateCollect(1, 1234L, 2, "t1")));
        assertEquals(0, (int) onWorker(() -> dao.updateCollect(1, 1234L, 2, "missing")));

        List<ResourceState> states = onWorker(() -> open().resourceStateDao().getAll());
        assertEquals(1, states.size());
        ResourceState state = states.get(0);
        assertEquals("Ready", state.status);
        assertEquals(1, (int) state.isCollect);
        assertEquals(1234L, (long) state.collectTime);
        assertEquals(2, (int) state.subScript);
    }

    @Test
    public void versionOneFileKeepsItsRowsAfterMigrating() throws Exception {
        makeFile(1, file -> {
            file.execSQL("INSERT INTO execute_state VALUES ('t1', '4,5', 'Processing', 30, 7)");
            file.execSQL("INSERT INTO resource_status VALUES ('t1', 'Ready')");
            file.execSQL("INSERT INTO iab_info VALUES ('sku', 'token', 1, 1)");
            file.execSQL("INSERT INTO unlock_task_info VALUES ('t2')");
        });
        PaintingDataBase migrated = open();

        ExecuteState state = onWorker(() -> migrated.executeDao().find("t1"));
        assertEquals("4,5", state.progress);
        assertEquals(30, state.totalCount);
        assertEquals(7, state.seconds);
        assertEquals(0L, (long) state.updateTime);
        ResourceState resource = onWorker(() -> migrated.resourceStateDao().getAll()).get(0);
        assertEquals("Ready", resource.status);
        assertEquals(0, (int) resource.isCollect);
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
            file.execSQL("INSERT INTO achievement_info VALUES (5, 'a,b', NULL)");
            file.execSQL("INSERT INTO gift_info VALUES ('g1', 99)");
            file.execSQL("INSERT INTO task_info (id, task_list_key) VALUES ('t1', 'list')");
        });
        PaintingDataBase migrated = open();

        AchievementInfo achievement = onWorker(() -> migrated.achievementDao().getAll()).get(0);
        assertEquals(5, achievement.id);
        assertEquals("a,b", achievement.entries);
        assertEquals(0, achievement.progress);
        Gift gift = onWorker(() -> migrated.giftDao().getAll()).get(0);
        assertEquals("g1", gift.id);
        assertEquals(99L, gift.updatedTime);
    }

    @Test
    public void fileWithNoMigrationPathIsRecreatedEmpty() throws Exception {
        // A newer app's file (a downgrade) has no path down: the tables are dropped and made anew.
        makeFile(47, file -> file.execSQL("INSERT INTO resource_status (id, status) VALUES ('t1', 'Ready')"));
        PaintingDataBase reopened = open();

        assertTrue(onWorker(() -> reopened.resourceStateDao().getAll()).isEmpty());
        onWorker(() -> reopened.resourceStateDao().insert(new ResourceState("t2", "None")));
        assertEquals(1, onWorker(() -> reopened.resourceStateDao().getAll()).size());
    }
}
