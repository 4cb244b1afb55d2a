/*
 * Tests UnlockRewardCallback on a ModuleDetailActivity. When a rewarded ad's show is recorded, the
 * callback marks the reward, ends the wait, stores the card id in the shown-ad set and starts
 * PaintingTaskActivity for it. An ad closed with no reward only ends the wait.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A special card's rewarded unlock: the ad's reward opens the painting, and only the reward. */
@RunWith(RobolectricTestRunner.class)
public class UnlockRewardCallbackTest {
    private ModuleDetailActivity activity;
    private PaintingTaskBrief brief;
    private BooleanHolder rewarded;

    @Before
    public void setUp() {
        // Ads are on unless a VIP purchase of an earlier test in this JVM turned them off.
        FeatureFlags.enabled = true;
        // This is set before the activity is built, so its setup runs as a later launch.
        PaintingApplication.isFirstLaunch = false;
        activity = Robolectric.buildActivity(ModuleDetailActivity.class).setup().get();
        brief = new PaintingTaskBrief();
        brief.setId("card-1");
        rewarded = new BooleanHolder();
        activity.setLoading(true);
    }

    @After
    public void tearDown() {
        // adInstance is static, so clearing it keeps the ad loaded here from reaching the next
        // test.
        AppHelper.adInstance = null;
    }

    @Test
    public void watchedAdOpensThePaintingAndLoadsTheNextAd() {
        // An ad is loaded under the "unlock" placement first. The callback is registered after it,
        // and the ad must report ready before the show is recorded.
        AdTracker.reload(activity, "unlock");
        AppHelper.setRewardedCallback(new UnlockRewardCallback(activity, activity, rewarded, brief, 0));
        assertTrue(AppHelper.isRewardedReady());

        // Recording the show drives the registered callback's reward path; no ad screen is
        // involved.
        AdTracker.recordShow();

        assertTrue(rewarded.value);
        assertFalse(activity.waitingForReward);
        assertTrue(Prefs.getStringSet(activity, "prefTaskIdSetShownEnterAd").contains("card-1"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.norsalix.art.activity.PaintingTaskActivity", opened.getComponent().getClassName());
        assertEquals("card-1", opened.getStringExtra("extra_id"));
        // The shown ad was used up; closing it loaded the next one.
        assertTrue(AppHelper.isRewardedReady());
    }

    @Test
    public void adClosedWithoutRewardOpensNothing() {
        // Calling onAdClosed directly, with no recorded show before it, gives the case of an ad
        // closed before any reward.
        new UnlockRewardCallback(activity, activity, rewarded, brief, 1).onAdClosed();

        assertFalse(activity.waitingForReward);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(Prefs.getStringSet(activity, "prefTaskIdSetShownEnterAd").contains("card-1"));
    }
}
