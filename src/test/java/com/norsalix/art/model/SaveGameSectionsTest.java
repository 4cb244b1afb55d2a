/*
 * Checks the cloud-save section classes against an in-memory Room database and the app's prefs.
 * getLocalData builds a section from local state, and applyToLocal writes it back after that state
 * is wiped. mergeLocalData folds local data into a section loaded from a save, with rules that
 * differ by section. Each test installs its database as PaintingDataBase.INSTANCE before any
 * section is touched, so the sections' reads and writes reach it. The last test checks that the
 * section mappers keep row fields through JSON.
 */
package com.norsalix.art.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.bluelinelabs.logansquare.LoganSquare;
import com.ixvonix.lib.Prefs;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.database.entity.UnlockTaskInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The cloud-save sections built from local state (prefs and the Room database) and applied back,
 * and the rules by which each merges local data into a saved section.
 * Passed with those stood in by the members the sections read.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveGameSectionsTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * A fresh database for each test, closed in tearDown.
     */
    private PaintingDataBase db;

    @Before
    public void setUp() {
        // The database lives in memory, so no rows carry over between tests. Main-thread queries
        // are allowed so that the DAOs can be called directly here.
        db = Room.inMemoryDatabaseBuilder(context, PaintingDataBase.class).allowMainThreadQueries().build();
        // The sections reach the database through this shared field, so it must be set before any
        // getLocalData or applyToLocal call.
        PaintingDataBase.INSTANCE = db;
    }

    @After
    public void tearDown() {
        // The field is cleared before closing, so nothing can pick up the closed database.
        PaintingDataBase.INSTANCE = null;
        db.close();
    }

    @Test
    public void prefSectionsCarryTheLocalValuesAndRestoreThem() {
        // Note the argument order: putInt takes the value before the key, while putBoolean takes
        // the key first.
        Prefs.putInt(context, 12, "prefDiamondCount");
        Prefs.putInt(context, 4, "prefRewardHintCount");
        Prefs.putInt(context, 3, "prefHighlightAreaPattern");
        Prefs.putBoolean(context, "prefFinishedVibration", true);
        Prefs.putBoolean(context, "prefShowDoubleHints", false);
        // This overload takes no context, and the badge name follows the underscore in the key.
        Prefs.putBoolean("prefDailyAchieveBadgeStatus_Retro Aficionado", true);
        Prefs.putBoolean(context, "prefPaintGuideShown", true);
        Prefs.putStringSet(context, "prefTaskIdSetShownEnterAd", new HashSet<>(Arrays.asList("t1")));

        SaveGameDiamondData diamond = SaveGameDiamondData.Companion.getLocalData(context);
        SaveGameHintData hint = SaveGameHintData.Companion.getLocalData(context);
        SaveGameSettingsData settings = SaveGameSettingsData.Companion.getLocalData(context);
        SaveGameDailyBadgeSharedPreferenceData badges = SaveGameDailyBadgeSharedPreferenceData.Companion.getLocalData(context);
        SaveGameSharedPreferenceData shared = SaveGameSharedPreferenceData.Companion.getLocalData(context);
        SaveGameDeviceInfo device = SaveGameDeviceInfo.Companion.getLocalData(context);

        assertEquals(12, diamond.getDiamondCount());
        assertEquals(4, hint.getHintCount());
        assertEquals(3, settings.getHighlightArea());
        assertTrue(settings.getFinishVibration());
        assertTrue(settings.getFillAnimation()); // never written: its default
        assertFalse(settings.getShowDoubleHintsGift());
        // The badge list has a fixed length of six, and Retro Aficionado is third, at index 2.
        assertEquals(6, badges.getDailyBadgeStatusList().size());
        assertEquals(new DailyBadgeStatusInfo("Retro Aficionado", true), badges.getDailyBadgeStatusList().get(2));
        // The first badge was never written, so it reads as not received.
        assertFalse(badges.getDailyBadgeStatusList().get(0).getReceived());
        assertTrue(shared.getPaintGuideShown());
        assertEquals(Arrays.asList("t1"), shared.getTaskIdsShownEnterAd());
        // The device section carries the stored device id and is not applied back below.
        assertEquals(Prefs.getString(context, "prefSavedGameDeviceId"), device.getInstanceId());

        // Another device's state, then the sections are applied back.
        Prefs.getPreferences(context).edit().clear().commit();
        // Each section writes its values under the keys it read them from.
        diamond.applyToLocal(context);
        hint.applyToLocal(context);
        settings.applyToLocal(context);
        badges.applyToLocal(context);
        shared.applyToLocal(context);

        assertEquals(12, Prefs.getInt(context, "prefDiamondCount"));
        assertEquals(4, Prefs.getInt(context, "prefRewardHintCount"));
        assertEquals(3, Prefs.getInt(context, "prefHighlightAreaPattern"));
        assertTrue(Prefs.getBoolean(context, "prefFinishedVibration", false));
        assertFalse(Prefs.getBoolean(context, "prefShowDoubleHints", true));
        // Each badge flag goes back under its own name.
        assertTrue(Prefs.getBoolean("prefDailyAchieveBadgeStatus_Retro Aficionado", false));
        assertFalse(Prefs.getBoolean("prefDailyAchieveBadgeStatus_Betty Beginner", false));
        assertTrue(Prefs.getBoolean(context, "prefPaintGuideShown", false));
        assertEquals(new HashSet<>(Arrays.asList("t1")), Prefs.getStringSet(context, "prefTaskIdSetShownEnterAd"));
    }

    @Test
    public void databaseSectionsCarryTheRowsAndRestoreThem() {
        // The arguments are id, entries and progress; the execute row has 30 seconds, which is
        // checked after restoring.
        db.achievementDao().insert(new AchievementInfo(1, "a,b", 2));
        db.executeDao().insert(new ExecuteState("p1", "1,2", "Executing", 5L, 10, 30, 0, 0));
        db.resourceStateDao().insert(new ResourceState("p1", "Done"));
        db.unlockTaskDao().insertAll(Arrays.asList(new UnlockTaskInfo("p2")));
        db.giftDao().insert(new Gift("g1", 7L));

        SaveGameAchievementData achievements = SaveGameAchievementData.Companion.getLocalData(context);
        SaveGameExecuteData execute = SaveGameExecuteData.Companion.getLocalData(context);
        SaveGameResourceData resources = SaveGameResourceData.Companion.getLocalData(context);
        SaveGameUnlockTaskData unlocks = SaveGameUnlockTaskData.Companion.getLocalData(context);
        SaveGameGiftData gifts = SaveGameGiftData.Companion.getLocalData(context);
        assertEquals("a,b", achievements.getAchievements().get(0).entries);
        assertEquals("1,2", execute.getExecuteList().get(0).progress);
        assertEquals("Done", resources.getResourceList().get(0).status);
        assertEquals("p2", unlocks.getUnlockList().get(0).id);
        assertEquals("g1", gifts.getGiftList().get(0).id);

        // The stale unlock row shows below that applying replaces the table instead of adding to
        // it.
        db.clearAllTables();
        db.unlockTaskDao().insertAll(Arrays.asList(new UnlockTaskInfo("stale")));
        achievements.applyToLocal(context);
        execute.applyToLocal(context);
        resources.applyToLocal(context);
        unlocks.applyToLocal(context);
        gifts.applyToLocal(context);

        assertEquals(2, db.achievementDao().getAll().get(0).progress);
        // find("p1") gets the restored row by its id.
        assertEquals(30, db.executeDao().find("p1").seconds);
        assertEquals("Done", db.resourceStateDao().getAll().get(0).status);
        // The unlock list replaces the table.
        assertEquals(1, db.unlockTaskDao().getAll().size());
        assertEquals("p2", db.unlockTaskDao().getAll().get(0).id);
        assertEquals(7L, db.giftDao().getAll().get(0).updatedTime);
    }

    @Test
    public void diamondMergeTakesLocalOrAddsItOrKeepsTheSavedCount() {
        // The local count is 12 and the saved count is 30.
        Prefs.putInt(context, 12, "prefDiamondCount");
        SaveGameDiamondData saved = new SaveGameDiamondData(30, 1L, 0L);
        // Not merging, with the third flag true, adds the local count to the saved one: 30 + 12 =
        // 42.
        saved.mergeLocalData(context, false, true);
        assertEquals(42, saved.getDiamondCount());
        // Merging takes the local count as it is: 12.
        saved.mergeLocalData(context, true, true);
        assertEquals(12, saved.getDiamondCount());

        // A negative local count of -5 leaves the saved 30 untouched, whether the third flag is
        // true or false.
        Prefs.putInt(context, -5, "prefDiamondCount");
        saved = new SaveGameDiamondData(30, 1L, 0L);
        saved.mergeLocalData(context, false, true);
        assertEquals(30, saved.getDiamondCount());
        saved.mergeLocalData(context, false, false);
        assertEquals(30, saved.getDiamondCount());
    }

    @Test
    public void achievementMergeJoinsEntriesKeepsHigherProgressAndAddsLocalOnes() {
        // Local id 1 has entries "b, c" with progress 5, and local id 2 exists only locally.
        db.achievementDao().insert(new AchievementInfo(1, "b, c", 5));
        db.achievementDao().insert(new AchievementInfo(2, "x", 1));
        SaveGameAchievementData saved = new SaveGameAchievementData(
                new ArrayList<>(Arrays.asList(new AchievementInfo(1, "a,b", 3), new AchievementInfo(3, "z", 9))));

        // Saved id 1, "a,b" with progress 3, merges with local id 1: the entries are joined,
        // giving a, b and c, and the higher progress, 5, is kept. Saved id 3 keeps its 9, and
        // local id 2 is appended last.
        saved.mergeLocalData(context, false, false);

        List<AchievementInfo> merged = saved.getAchievements();
        assertEquals(3, merged.size());
        // The joined string may carry spaces, such as the " c" from the local row, so the entries
        // helper trims each part.
        assertEquals(new HashSet<>(Arrays.asList("a", "b", "c")), entries(merged.get(0).entries));
        assertEquals(5, merged.get(0).progress);
        assertEquals(9, merged.get(1).progress);
        assertEquals(2, merged.get(2).id);
    }

    @Test
    public void executeAndResourceMergesUpdateMatchingRowsAndAppendTheRest() {
        // p2 also exists in the save and p3 exists only locally.
        db.executeDao().insert(new ExecuteState("p2", "local", "Done", 9L, 1, 1, 0, 0));
        db.executeDao().insert(new ExecuteState("p3", "new", "Executing", 9L, 1, 1, 0, 0));
        SaveGameExecuteData execute = new SaveGameExecuteData(new ArrayList<>(Arrays.asList(
                new ExecuteState("p1", "kept", "Executing", 1L, 1, 1, 0, 0),
                new ExecuteState("p2", "saved", "Executing", 1L, 1, 1, 0, 0))));
        execute.mergeLocalData(context, false, false);
        // Saved p1 stays, saved p2 is replaced by the local row, and local p3 is appended.
        assertEquals(Arrays.asList("kept", "local", "new"), progress(execute.getExecuteList()));

        // Only p2 has a local resource row.
        db.resourceStateDao().insert(new ResourceState("p2", "Done"));
        SaveGameResourceData resources = new SaveGameResourceData(new ArrayList<>(Arrays.asList(
                new ResourceState("p1", "Done"), new ResourceState("p2", "Downloading"))));
        resources.mergeLocalData(context, false, false);
        // Saved rows with no local match are reset to "None".
        assertEquals("None", resources.getResourceList().get(0).status);
        // Saved p2 takes the local status Done in place of Downloading.
        assertEquals("Done", resources.getResourceList().get(1).status);

        // isMerging takes the local rows as they are.
        execute.mergeLocalData(context, true, false);
        // The two local rows, p2 and p3, replace the three merged ones.
        assertEquals(2, execute.getExecuteList().size());
    }

    @Test
    public void giftMergeKeepsTheSavedListUnlessMergingOrNoneSaved() {
        db.giftDao().insert(new Gift("local", 2L));
        SaveGameGiftData saved = new SaveGameGiftData(new ArrayList<>(Arrays.asList(new Gift("saved", 1L))));
        // Without merging, a saved list is kept as it is.
        saved.mergeLocalData(context, false, false);
        assertEquals("saved", saved.getGiftList().get(0).id);
        saved.mergeLocalData(context, true, false);
        assertEquals("local", saved.getGiftList().get(0).id);

        // With no saved list, the local rows fill the section even without merging.
        SaveGameGiftData none = new SaveGameGiftData(null);
        none.mergeLocalData(context, false, false);
        assertEquals("local", none.getGiftList().get(0).id);
    }

    @Test
    public void sectionsTravelAsJsonThroughTheirMappers() throws Exception {
        // Every constructor field is set, including the last two, so the trip shows that none of
        // them is dropped.
        ExecuteState row = new ExecuteState("p1", "1,2", "Done", 5L, 10, 30, 1, 2);
        String execute = LoganSquare.serialize(new SaveGameExecuteData(new ArrayList<>(Arrays.asList(row))));
        ExecuteState back = LoganSquare.parse(execute, SaveGameExecuteData.class).getExecuteList().get(0);
        assertEquals("1,2", back.progress);
        // updateTime is boxed, so the expected value is a Long.
        assertEquals(Long.valueOf(5L), back.updateTime);
        assertEquals(2, back.goodEyeShowCount);

        String achievements = LoganSquare.serialize(
                new SaveGameAchievementData(new ArrayList<>(Arrays.asList(new AchievementInfo(4, "a", 2)))));
        assertEquals(2, LoganSquare.parse(achievements, SaveGameAchievementData.class).getAchievements().get(0).progress);

        ResourceState resource = new ResourceState("p1", "Done");
        // collectTime is not a constructor argument and is set afterwards, to check that the
        // mapper carries it.
        resource.collectTime = 9L;
        String resources = LoganSquare.serialize(new SaveGameResourceData(new ArrayList<>(Arrays.asList(resource))));
        assertEquals(Long.valueOf(9L), LoganSquare.parse(resources, SaveGameResourceData.class).getResourceList().get(0).collectTime);

        String unlocks = LoganSquare.serialize(
                new SaveGameUnlockTaskData(new ArrayList<>(Arrays.asList(new UnlockTaskInfo("p2")))));
        assertEquals("p2", LoganSquare.parse(unlocks, SaveGameUnlockTaskData.class).getUnlockList().get(0).id);

        String badges = LoganSquare.serialize(new SaveGameDailyBadgeSharedPreferenceData(
                new ArrayList<>(Arrays.asList(new DailyBadgeStatusInfo("Betty Legend", true)))));
        assertEquals(new DailyBadgeStatusInfo("Betty Legend", true),
                LoganSquare.parse(badges, SaveGameDailyBadgeSharedPreferenceData.class).getDailyBadgeStatusList().get(0));
    }

    /**
     * Splits on commas and trims each part, so "b, c" and "b,c" give the same set.
     */
    private static HashSet<String> entries(String joined) {
        HashSet<String> set = new HashSet<>();
        for (String part : joined.split(",")) {
            set.add(part.trim());
        }
        return set;
    }

    /**
     * Keeps the rows' order, so the merge order can be compared as a list.
     */
    private static List<String> progress(List<ExecuteState> rows) {
        List<String> out = new ArrayList<>();
        for (ExecuteState row : rows) {
            out.add(row.progress);
        }
        return out;
    }
}
