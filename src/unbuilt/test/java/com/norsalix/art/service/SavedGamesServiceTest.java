package com.norsalix.art.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.SignInHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/**
 * Waits in src/unbuilt/test until SavedGamesService builds (it reads GameDataSync.syncStateLazy and
 * SavedGamesJobService.defaultValue). Passed with those two stood in by their members alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedGamesServiceTest {

    @Test
    public void syncRequestEndsNotSignedInAndLeavesLocalStateAsItWas() {
        Context context = ApplicationProvider.getApplicationContext();
        Prefs.putInt(context, 12, "prefDiamondCount");
        Prefs.putBoolean(context, "prefPaintGuideShown", true);
        HashMap<String, ?> before = new HashMap<>(Prefs.getPreferences(context).getAll());

        Intent intent = new Intent(context, SavedGamesService.class).putExtra("extra_type", "type_diamond");
        SavedGamesService service = Robolectric.buildService(SavedGamesService.class, intent).create().get();
        int mode = service.onStartCommand(intent, 0, 1);

        assertFalse(SignInHelper.isSignedIn(context));
        assertEquals(Service.START_STICKY, mode);
        assertEquals(before, new HashMap<>(Prefs.getPreferences(context).getAll()));
    }
}
