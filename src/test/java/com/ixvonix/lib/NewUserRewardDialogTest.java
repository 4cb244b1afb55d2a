/*
 * Checks the reward that the finish screen offers after the first finished painting. A painting is
 * finished through PaintingScreen, and the finish screen is built from the returned intent, after
 * the main looper has run. Claiming the reward adds REWARD_HINTS to the stored hint count and
 * removes the dialog. Later finish screens, including one rebuilt from the same intent, show no
 * reward and leave the count as it is.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The first-painting reward as the finish screen offers it. */
@RunWith(RobolectricTestRunner.class)
public class NewUserRewardDialogTest {

    @After
    public void closeDatabase() {
        // Closes the database and turns feature flags back on after the test.
        PaintingScreen.close();
    }

    /** The finish screen that the painting screen opens once the painting of taskId is finished there. */
    private static Intent finish(String taskId) throws Exception {
        // Opens the painting, paints all of it and returns the intent for the finish screen.
        return PaintingScreen.finish(PaintingScreen.open(taskId));
    }

    private static TaskFinishedWithRecommendListActivity finished(Intent intent) {
        TaskFinishedWithRecommendListActivity activity =
                Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, intent).setup().get();
        // Runs the tasks queued on the main looper so that any dialog the screen posts is added
        // before the test looks for it.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void theFirstFinishedPaintingOffersTheRewardWhoseClaimAddsItsHintsOnce() throws Exception {
        // A known starting count of 5 makes the reward's addition exact.
        Prefs.putInt(ApplicationProvider.getApplicationContext(), 5, HintRewardViewModel.KEY_HINT_COUNT);
        Intent cat = finish("cat_01");
        TaskFinishedWithRecommendListActivity first = finished(cat);
        NewUserRewardDialog dialog = (NewUserRewardDialog) first.getSupportFragmentManager().findFragmentByTag("new_user_reward");
        assertNotNull(dialog);
        dialog.requireView().findViewById(R.id.tv_button).performClick();
        ShadowLooper.idleMainLooper();
        // With REWARD_HINTS at, say, 3, the count goes from 5 to 8.
        assertEquals(5 + NewUserRewardDialog.REWARD_HINTS, Prefs.getInt(first, HintRewardViewModel.KEY_HINT_COUNT));
        assertNull(first.getSupportFragmentManager().findFragmentByTag("new_user_reward"));

        // The next finished paintings, and this one finished again, offer nothing more.
        assertNull(finished(finish("fish_01")).getSupportFragmentManager().findFragmentByTag("new_user_reward"));
        // The same intent as the first finish screen, so finishing this painting again shows no
        // reward.
        assertNull(finished(cat).getSupportFragmentManager().findFragmentByTag("new_user_reward"));
        // The count has not grown since the one claim.
        assertEquals(5 + NewUserRewardDialog.REWARD_HINTS, Prefs.getInt(first, HintRewardViewModel.KEY_HINT_COUNT));
    }
}
