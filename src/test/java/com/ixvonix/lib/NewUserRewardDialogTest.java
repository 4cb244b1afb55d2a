package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NewUserRewardDialogTest {

    private static NewUserRewardDialog show(FragmentActivity activity) {
        NewUserRewardDialog dialog = new NewUserRewardDialog();
        dialog.show(activity.getSupportFragmentManager(), "new_user_reward");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void claimAddsTheRewardToTheHintBalanceOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Prefs.putInt(activity, 5, HintRewardViewModel.KEY_HINT_COUNT);
        assertTrue(NewUserRewardDialog.shouldShow(activity));

        NewUserRewardDialog first = show(activity);
        first.requireView().findViewById(R.id.tv_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(5 + NewUserRewardDialog.REWARD_HINTS, Prefs.getInt(activity, HintRewardViewModel.KEY_HINT_COUNT));
        assertFalse(first.isAdded());
        assertFalse(NewUserRewardDialog.shouldShow(activity));

        // Shown again (after recreation, say), claiming adds nothing more.
        NewUserRewardDialog second = show(activity);
        second.requireView().findViewById(R.id.tv_button).performClick();
        assertEquals(5 + NewUserRewardDialog.REWARD_HINTS, Prefs.getInt(activity, HintRewardViewModel.KEY_HINT_COUNT));
    }
}
