package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.HalloweenPromotionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The hint dialog waits for the rewarded hint ad, and its watch button hands the ad's reward on;
 * the dialog's VIP offers open the promotion.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardLoadingDialogTest {
    @org.junit.Before
    public void adsOn() {
        // Ads are on unless a VIP purchase of an earlier test in this JVM turned them off.
        FeatureFlags.enabled = true;
    }

    /** A painting screen's hint listener: loads and shows the hint place's ad, adding its reward. */
    private static final class HintAds implements HintListener {
        final FragmentActivity activity;
        int hints;

        HintAds(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean isHintEnabled(boolean interstitial) {
            return AdSpaceRegistry.getHintSpace().isLoaded();
        }

        @Override
        public void startLoading(boolean interstitial) {
            AdSpaceRegistry.getHintSpace().request(activity, null);
        }

        @Override
        public void onHintAdResult(boolean interstitial) {
            AdSpaceRegistry.getHintSpace().show(activity, new ActivityIntents() {
                @Override
                public void onRewarded(int amount, String label) {
                    hints += 3;
                }
            });
        }

        @Override
        public boolean isLocked() {
            return false;
        }
    }

    @Test
    public void watchingTheReadyHintAdGrantsTheHints() {
        PaintingApplication.isFirstLaunch = false;
        AdSpaceRegistry.getHintSpace().destroy();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HintAds hintAds = new HintAds(activity);
        RewardLoadingDialog dialog = RewardLoadingDialog.newInstance("get_hint_when_painting");
        dialog.rewardAd = hintAds;
        dialog.show(activity.getSupportFragmentManager(), "hint");
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog asked for the ad as it started; the loading timer saw it ready.
        assertEquals(View.VISIBLE, dialog.ivDone.getVisibility());
        assertTrue(dialog.clWatch.isEnabled());

        dialog.clWatch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, hintAds.hints);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void itsVipOffersOpenThePromotion() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RewardLoadingDialog dialog = RewardLoadingDialog.newInstance("get_hint_when_painting");
        dialog.rewardAd = new HintAds(activity);
        dialog.show(activity.getSupportFragmentManager(), "hint");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, dialog.cardRemoveAdContainer.getVisibility());
        assertEquals(View.VISIBLE, dialog.clRemoveAd.getVisibility());
        dialog.clRemoveAd.findViewById(R.id.cl_remove_ad_button).performClick();
        dialog.clUnlockAll.performClick();
        for (int i = 0; i < 2; i++) {
            android.content.Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(HalloweenPromotionActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("reward_loading_dialog", opened.getStringExtra("from"));
        }
    }
}
