/*
 * Runs the cloud-save sync for the diamond type twice: as a started service through
 * onStartCommand, and as a scheduled job through onStartJob. With no user signed in, each run must
 * end without changing the stored preferences. The job test also waits on BackgroundExecutor,
 * checks that the job reported itself finished, and looks for the failure log line.
 */
package com.norsalix.art.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowLog;

import android.app.job.JobParameters;
import android.os.PersistableBundle;

import com.ixvonix.lib.BackgroundExecutor;
import com.ixvonix.lib.DebugFlags;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Cloud save's two services with sign-in's stand-in (never signed in): each sync run ends in its
 * not-signed-in path and leaves the local state as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedGamesServiceTest {

    @Test
    public void syncRequestEndsNotSignedInAndLeavesLocalStateAsItWas() {
        Context context = ApplicationProvider.getApplicationContext();
        // Values are written first, so a sync that reset or overwrote them would change the
        // snapshot.
        Prefs.putInt(context, 12, "prefDiamondCount");
        Prefs.putBoolean(context, "prefPaintGuideShown", true);
        // The snapshot goes into a new HashMap, so the comparison at the end is against the state
        // before the run.
        HashMap<String, ?> before = new HashMap<>(Prefs.getPreferences(context).getAll());

        Intent intent = new Intent(context, SavedGamesService.class).putExtra("extra_type", "type_diamond");
        SavedGamesService service = Robolectric.buildService(SavedGamesService.class, intent).create().get();
        int mode = service.onStartCommand(intent, 0, 1);

        assertFalse(SignInHelper.isSignedIn(context));
        assertEquals(Service.START_STICKY, mode);
        assertEquals(before, new HashMap<>(Prefs.getPreferences(context).getAll()));
    }

    @Test
    public void syncJobRunsOnTheExecutorToItsNotSignedInEnd() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Prefs.putInt(context, 7, "prefDiamondCount");
        HashMap<String, ?> before = new HashMap<>(Prefs.getPreferences(context).getAll());
        PersistableBundle extras = new PersistableBundle();
        extras.putString("extra_type", "type_diamond");
        // DebugFlags.enabled is static, so the finally block switches it back off. ShadowLog is
        // cleared so the search below sees only this run's lines.
        DebugFlags.enabled = true;
        ShadowLog.clear();
        try {
            SavedGamesJobService service = Robolectric.buildService(SavedGamesJobService.class).create().get();
            // The job runs until the executor's work tells the system that it is finished.
            assertTrue(service.onStartJob(jobParameters(extras)));
            CountDownLatch done = new CountDownLatch(1);
            // The test waits, for at most 5 seconds, until a countdown queued after the job's work
            // has run on the executor. Only then does it read whether the job reported itself
            // finished.
            BackgroundExecutor.execute(done::countDown);
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertTrue(shadowOf(service).getIsJobFinished());
            // The job ended without asking the system to run it again.
            assertFalse(shadowOf(service).getIsRescheduleNeeded());
        } finally {
            DebugFlags.enabled = false;
        }
        // The run reached the sync callback's failure, after the not-signed-in answer.
        boolean ended = false;
        // Any entry under this tag with exactly this message passes the check, whatever its
        // position or count.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SavedGamesService")) {
            ended |= item.msg.equals("sync onFailure Log in failed");
        }
        assertTrue(ended);
        assertEquals(before, new HashMap<>(Prefs.getPreferences(context).getAll()));
    }

    /** The system builds JobParameters (its constructor is hidden): the extras, other fields empty. */
    private static JobParameters jobParameters(PersistableBundle extras) throws Exception {
        // Takes the declared constructor with the most parameters and fills each argument by type.
        // The extras bundle goes to PersistableBundle, zero or false to primitives, and null to
        // every other type.
        Constructor<?> constructor = JobParameters.class.getDeclaredConstructors()[0];
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (c.getParameterCount() > constructor.getParameterCount()) constructor = c;
        }
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == PersistableBundle.class) args[i] = extras;
            else if (types[i] == int.class) args[i] = 0;
            else if (types[i] == boolean.class) args[i] = false;
            else if (types[i] == long.class) args[i] = 0L;
        }
        constructor.setAccessible(true);
        return (JobParameters) constructor.newInstance(args);
    }
}
