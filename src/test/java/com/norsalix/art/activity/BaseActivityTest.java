/*
 * Tests BaseActivity's ad on return from the background, using PaintingTaskListActivity. The
 * helper stops the screen, backdates lastStopTime and starts the screen again. The next started
 * activity then shows whether a full-screen ad was opened. The static flags showAdOnStart,
 * skipAdOnce and FeatureFlags.enabled are shared across tests, so tearDown resets them along with
 * the billing purchases.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ixvonix.lib.FeatureFlags;
import com.norsalix.art.PaintingApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** BaseActivity's start rules: the resume ad, skipAdOnce and VIP users. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private ActivityController<PaintingTaskListActivity> controller;

    @Before
    public void setUp() {
        // This is set before any screen is built, so start runs as a later launch.
        PaintingApplication.isFirstLaunch = false;
    }

    @After
    public void tearDown() {
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.emptyList());
        FeatureFlags.enabled = true;
        BaseActivity.showAdOnStart = false;
        BaseActivity.skipAdOnce = false;
    }

    /** Stops the screen, comes back awayMillis later and gives the screen it opened, if any. */
    private Intent comeBackAfter(long awayMillis) {
        controller.pause().stop();
        // showAdOnStart is armed on each return and must be consumed by start, as the next check
        // asserts, whether or not an ad follows.
        BaseActivity.showAdOnStart = true;
        // Backdating the stop time stands for the time away without the test having to wait.
        BaseActivity.lastStopTime = System.currentTimeMillis() - awayMillis;
        controller.start();
        assertFalse(BaseActivity.showAdOnStart);
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void resumeAdOnlyAfterMoreThanFiveSecondsAway() {
        controller = Robolectric.buildActivity(PaintingTaskListActivity.class).setup();
        // 4000 ms is under the five-second threshold, so nothing opens. The 6000 ms return below
        // is over it.
        assertNull(comeBackAfter(4000));

        Intent ad = comeBackAfter(6000);
        assertEquals(ShowFullScreenAdActivity.class.getName(), ad.getComponent().getClassName());
        assertTrue(ad.getBooleanExtra("key_end_and_finish", false));
    }

    @Test
    public void skipAdOnceSwallowsOneResume() {
        controller = Robolectric.buildActivity(PaintingTaskListActivity.class).setup();
        BaseActivity.skipAdOnce = true;
        assertNull(comeBackAfter(6000));
        // skipAdOnce is cleared by the return it swallowed, so the next 6-second return shows the
        // ad again.
        assertFalse(BaseActivity.skipAdOnce);

        assertEquals(ShowFullScreenAdActivity.class.getName(), comeBackAfter(6000).getComponent().getClassName());
    }

    @Test
    public void subscriberTurnsAdsOff() throws Exception {
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.singletonList(
                new Purchase("{\"productId\":\"4.99usd_week\",\"purchaseState\":0}", "")));
        controller = Robolectric.buildActivity(PaintingTaskListActivity.class).setup();

        // The SUBS purchase found during setup turns ads off and sets the view model's vip flag.
        // So even a 6-second return opens nothing.
        assertFalse(FeatureFlags.enabled);
        assertTrue(controller.get().adTicketViewModel.vip.getValue());
        assertNull(comeBackAfter(6000));
    }
}
