package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void eachTypeIsKeptForTheNextRead() {
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(Prefs.initialized);

        Prefs.putBoolean("prefShared", true);
        Prefs.putInt(context, 3, "prefDiamondCount");
        Prefs.putLong(context, "prefLibraryToModuleThemeKeysDate", 1700000000000L);
        Prefs.putString(context, "prefBibleQuote", "quote");
        Prefs.putStringSet("prefTaskFinishIdSet", new HashSet<>(Arrays.asList("a", "b")));

        assertTrue(Prefs.getBoolean(context, "prefShared", false));
        assertEquals(3, Prefs.getInt(context, "prefDiamondCount"));
        assertEquals(1700000000000L, Prefs.getLong(context, "prefLibraryToModuleThemeKeysDate"));
        assertEquals("quote", Prefs.getString("prefBibleQuote"));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), Prefs.getStringSet(context, "prefTaskFinishIdSet"));

        // Missing keys give the defaults.
        assertFalse(Prefs.getBoolean(context, "prefMissing"));
        assertEquals(7, Prefs.getInt(context, 7, "prefMissing"));
        assertNull(Prefs.getString(context, "prefMissing"));
        assertTrue(Prefs.getStringSet("prefMissing").isEmpty());
    }

    @Test
    public void aReadStringSetIsTheCallersOwnUntilWrittenBack() {
        Context context = ApplicationProvider.getApplicationContext();
        Prefs.putStringSet(context, "prefTaskIdSetUnlockedLiving", new HashSet<>(Arrays.asList("a")));

        HashSet<String> ids = Prefs.getStringSet("prefTaskIdSetUnlockedLiving");
        ids.add("b");
        assertEquals(new HashSet<>(Arrays.asList("a")), Prefs.getStringSet(context, "prefTaskIdSetUnlockedLiving"));

        Prefs.putStringSet("prefTaskIdSetUnlockedLiving", ids);
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), Prefs.getStringSet(context, "prefTaskIdSetUnlockedLiving"));
    }

    @Test
    public void playingTimeTrackerReadsTheSavedSecondsAndClearsOnlyTheDate() {
        Context context = ApplicationProvider.getApplicationContext();
        Prefs.putLong(context, "prefPlayingTimeInSec", 150L);
        Prefs.putString(context, "prefPlayingTimeDate", "2024-01-01");

        PlayingTimeTracker tracker = new PlayingTimeTracker();

        assertEquals(150L, tracker.playingTimeSec);
        assertFalse(Prefs.contains(context, "prefPlayingTimeDate"));
        assertEquals(150L, Prefs.getLong(context, "prefPlayingTimeInSec"));
    }
}
