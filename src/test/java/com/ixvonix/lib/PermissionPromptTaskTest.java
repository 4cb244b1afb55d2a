/*
 * Drives two prompts of the main painting list through stored preferences and remote values: the
 * notification-permission guide and the rate-us dialog. finishedToday sets how many paintings
 * count as finished today, and daysAgo builds a past request date. The guide appears on a resume
 * once today's count reaches three. Each denial stretches the wait before the next ask. The
 * rate-us dialog shows once, across new screens and a reset of its cached state.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.bluelinelabs.logansquare.LoganSquare;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.viewmodel.CurrentDailyTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PermissionPromptTaskTest {

    /**
     * Stores the count as the JSON of a CurrentDailyTask dated today in the activity's own date
     * format, so the screen reads it as today's entry; a later call overwrites it under the same
     * key.
     */
    private static void finishedToday(PaintingTaskListActivity activity, long count) throws Exception {
        CurrentDailyTask task = new CurrentDailyTask(activity.getDateHelper().getDateFormat().format(new Date()), count);
        Prefs.putString(activity, "prefCurrentDayFinishALLTaskCount", LoganSquare.serialize(task));
    }

    /**
     * Gives the month and day only, with US digits. With no year, a shift that crosses January 1
     * yields a late-December date, which is why the denial test requires a day of year above 15.
     */
    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return new SimpleDateFormat("MM_dd", Locale.US).format(calendar.getTime());
    }

    @Test
    public void mainScreenShowsPushGuideOnceThreePaintingsAreFinishedToday() throws Exception {
        ActivityController<PaintingTaskListActivity> controller =
                Robolectric.buildActivity(PaintingTaskListActivity.class).create().start();
        PaintingTaskListActivity activity = controller.get();
        // Two finished paintings are one short of the threshold, so the first resume must leave
        // the guide out.
        finishedToday(activity, 2);
        controller.resume();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("push_guide"));

        finishedToday(activity, 3);
        // Pausing and resuming makes the screen run its check again, now with the count at three.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        PushAnimationGuideDialogFragment guide = (PushAnimationGuideDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("push_guide");
        assertNotNull(guide);
        // Showing the guide records today as the request date, which the denial rules later
        // measure from.
        assertEquals(DateHelper.today(), Prefs.getString(activity, "prefRequestNotificationPermissionDate"));

        // "Not now" counts a denial; the same day never asks again.
        guide.getDialog().findViewById(R.id.tv_deny).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, Prefs.getInt(activity, "prefDenyPushPermissionsCount"));
        // A new prompt reads the same stored date and denial count, so it stays hidden for the
        // rest of the day.
        assertFalse(new PermissionPromptTask(activity, PermissionUtils.NOTIFICATION_PERMISSIONS, 0).shouldShow());
    }

    @Test
    public void eachDenialLengthensTheWaitAndFourDenialsStopThePrompt() throws Exception {
        // The largest shift used is 14 + 1 = 15 days, so from day 16 on every date built here
        // stays in the current year.
        assumeTrue(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) > 15);
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class).create().get();
        finishedToday(activity, 3);
        // One prompt serves every case, since its answer follows the preferences written just
        // before each call.
        PermissionPromptTask prompt = new PermissionPromptTask(activity, PermissionUtils.NOTIFICATION_PERMISSIONS, 0);
        // Each pair is a denial count and the days that must pass since the last request. A
        // request exactly that many days ago keeps the prompt hidden and one day more shows it, so
        // one denial waits more than 3 days, two more than 7 and three more than 14.
        int[][] denialsWaitDays = {{1, 3}, {2, 7}, {3, 14}};
        for (int[] rule : denialsWaitDays) {
            Prefs.putInt(activity, rule[0], "prefDenyPushPermissionsCount");
            Prefs.putString(activity, "prefRequestNotificationPermissionDate", daysAgo(rule[1]));
            assertFalse("denials " + rule[0], prompt.shouldShow());
            Prefs.putString(activity, "prefRequestNotificationPermissionDate", daysAgo(rule[1] + 1));
            assertTrue("denials " + rule[0], prompt.shouldShow());
        }
        // At four denials even a request 300 days old shows nothing.
        Prefs.putInt(activity, 4, "prefDenyPushPermissionsCount");
        Prefs.putString(activity, "prefRequestNotificationPermissionDate", daysAgo(300));
        assertFalse(prompt.shouldShow());
    }

    /**
     * Counts every AlertDialog shown so far in the test, so a count still at 1 after later screens
     * means none of them opened a new one.
     */
    private static long rateUsDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count();
    }

    @Test
    public void rateUsAsksOnceAndNotAgainAfterRatingNorAfterARestart() throws Exception {
        FirebaseRemoteConfig.getInstance().setRemoteValue("rate_us_enable", "true");
        // A threshold of one lets the single finished id stored below trigger the dialog on the
        // first screen.
        FirebaseRemoteConfig.getInstance().setRemoteValue("rate_us_finish_count", "1");
        try {
            // Clearing the shared instance makes the rate-us state be read again from the
            // preferences written next.
            RateUsState.instance = null;
            android.content.Context app = ApplicationProvider.getApplicationContext();
            Prefs.putBoolean(app, "prefAppContinueClicked", true);
            Prefs.putStringSet(app, "prefTaskFinishIdSet", Set.of("cat_01"));
            PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            assertEquals(1, rateUsDialogs());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The positive button starts an ACTION_VIEW intent and sets the stored showed flag.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
            assertTrue(Prefs.getBoolean(app, "prefRateUsDialogShowed", false));

            // Another main screen, and one after a restart (the state read again), ask nothing.
            Robolectric.buildActivity(PaintingTaskListActivity.class).setup();
            // Dropping the instance again plays a restart: the state is rebuilt from the stored
            // flag, which still keeps the dialog away.
            RateUsState.instance = null;
            Robolectric.buildActivity(PaintingTaskListActivity.class).setup();
            ShadowLooper.idleMainLooper();
            assertEquals(1, rateUsDialogs());
        } finally {
            // Clearing in finally lets later tests see the in-app defaults even when an assertion
            // here fails.
            FirebaseRemoteConfig.getInstance().setRemoteValue("rate_us_enable", null);
            FirebaseRemoteConfig.getInstance().setRemoteValue("rate_us_finish_count", null);
        }
    }
}
