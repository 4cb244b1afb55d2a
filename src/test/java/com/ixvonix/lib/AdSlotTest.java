/*
 * Tests what ad places allow under Robolectric. FeatureFlags.enabled is set to true before and
 * after each test, and the remote ad_interval is cleared afterwards. Heard records each listener
 * callback as a string, so a test can check both which callbacks came and their order. The tests
 * cover a request made with ads switched off, a show on the rewarded hint place, and an
 * interstitial place's interval read from remote config.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norsalix.art.PaintingApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** What an ad place lets through: the ads switch (VIP), the show interval and the reward. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotTest {
    @org.junit.Before
    public void adsOn() {
        // Ads are on unless a VIP purchase of an earlier test in this JVM turned them off.
        FeatureFlags.enabled = true;
    }

    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        FeatureFlags.enabled = true;
        FirebaseRemoteConfig.getInstance().setRemoteValue("ad_interval", null);
    }

    /** A listener that notes what it hears. */
    private static final class Heard extends ActivityIntents {
        final List<String> events = new ArrayList<>();

        @Override
        public void onLoadFailed(String message) {
            events.add("failed");
        }

        @Override
        public void onRewarded(int amount, String label) {
            events.add("rewarded " + amount);
        }

        @Override
        public void onAdClosed() {
            events.add("closed");
        }
    }

    @Test
    public void vipTurnsEveryAdPlaceOff() {
        // With ApiLogger disabled, AdSwitch reports ads off. A request on the hint place then
        // answers with a single failure instead of loading.
        ApiLogger.INSTANCE.setEnabled(false);
        AdSlot hint = AdSpaceRegistry.getHintSpace();
        Heard heard = new Heard();
        hint.request(context, heard);

        assertFalse(hint.canShow(true));
        assertFalse(RewardAdManager.getInstance().isAvailable(true));
        assertFalse(AdSwitch.getEnabled());
        assertEquals("[failed]", heard.events.toString());
    }

    @Test
    public void rewardedPlaceGrantsItsRewardBeforeItCloses() {
        AdSlot hint = AdSpaceRegistry.getHintSpace();
        hint.request(context, null);
        assertTrue(hint.isLoaded());
        Heard heard = new Heard();

        // The show delivers onRewarded with amount 1 before onAdClosed, and the events list keeps
        // that order.
        hint.show(context, heard);

        assertEquals("[rewarded 1, closed]", heard.events.toString());
    }

    @Test
    public void interstitialPlacesKeepTheRemoteInterval() {
        FirebaseRemoteConfig.getInstance().setRemoteValue("ad_interval",
                "{\"first_interval\":30,\"others_interval\":60}");
        AdSlot exit = new AdSlot("exit_test", AdType.AD_TYPE_MAX_INS_AD);
        long start = PaintingApplication.getStartTime();

        // first_interval is 30 s counted from app start. 29 000 ms after start is too early and 30
        // 000 ms passes, so the bound is inclusive.
        assertFalse(exit.intervalPassed(start + 29_000));
        assertTrue(exit.intervalPassed(start + 30_000));

        exit.request(context, null);
        exit.show(context, null);
        // Right after a show, canShow(true) refuses the place while canShow(false) still allows
        // it.
        assertFalse(exit.canShow(true));
        assertTrue(exit.canShow(false));
        // Later shows are timed by others_interval: 60 000 ms after lastShowTime passes.
        assertTrue(exit.intervalPassed(exit.lastShowTime + 60_000));
        // Rewarded places are asked for by the user and keep no interval.
        assertTrue(AdSpaces.unlockSpace().intervalPassed(start));
    }
}
