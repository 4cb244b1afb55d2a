package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PaintingTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * A painting tapped in the Animals category's list goes through the task lists' unlock rules
 * (UnlockTaskObserver): a rewarded video unlocks and opens it, an ad ticket opens it without a
 * video and is spent, and a subscriber found by billing opens the living picture without a video.
 * Only the developer menu's test grant gives a ticket in this build.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskListUnlockTest {
    private final AdSlot slot = RewardAdManager.getInstance();
    private int showsBefore;

    @Before
    public void setUp() throws Exception {
        // Ads are on unless a VIP purchase of an earlier test in this JVM turned them off.
        FeatureFlags.enabled = true;
        TestContent.start();
        showsBefore = slot.showCount;
    }

    @After
    public void tearDown() {
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.emptyList());
        VipState.subscribed.setValue(null);
        slot.destroy();
        PaintingScreen.close();
    }

    /** Taps the painting at position, checks that it opened, and says whether it is now recorded as unlocked. */
    private static boolean tapOpensUnlocked(int position, String id) throws Exception {
        Intent opened = LibraryTabTest.tap(LibraryTabTest.category("animals", "Animals", 3), position);
        assertEquals(PaintingTaskActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra("extra_id"));
        return Prefs.getStringSet(ApplicationProvider.getApplicationContext(), RewardedUnlock.PREF_UNLOCKED_IDS).contains(id);
    }

    @Test
    public void lockedPaintingOpensAfterItsRewardedVideo() throws Exception {
        assertTrue(tapOpensUnlocked(0, "cat_01"));
        assertEquals(showsBefore + 1, slot.showCount);
    }

    @Test
    public void anAdTicketOpensItWithoutAVideoAndIsSpent() throws Exception {
        DeveloperActivity menu = Robolectric.buildActivity(DeveloperActivity.class).setup().get();
        // The menu's password panel, lifted as only a test can (DeveloperActivityTest).
        menu.clPassword.setVisibility(View.GONE);
        menu.tvTestGetAdTicket.performClick();
        assertEquals(1, (int) menu.adTicketViewModel.ticketCount.get());

        assertTrue(tapOpensUnlocked(1, "fish_01"));
        assertEquals(showsBefore, slot.showCount);
        assertEquals(0, (int) menu.adTicketViewModel.ticketCount.get());
    }

    @Test
    public void aSubscriberFoundByBillingOpensALivingPictureWithoutAVideo() throws Exception {
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.singletonList(
                new Purchase("{\"productId\":\"4.99usd_week\",\"purchaseState\":0}", "")));

        assertTrue(tapOpensUnlocked(2, "butterfly_01"));
        assertEquals(showsBefore, slot.showCount);
    }
}
