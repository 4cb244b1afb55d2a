package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.model.PaintingTaskBrief;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * A locked painting tapped in a task list (UnlockTaskObserver): a rewarded video unlocks and opens
 * it, an ad ticket opens it without a video, and a VIP user gets no ad path at all.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskListUnlockTest {
    private AppCompatActivity activity;
    private TaskListFragment page;
    private PaintingTaskBrief locked;
    private int showsBefore;

    @Before
    public void setUp() {
        // Ads are on unless a VIP purchase of an earlier test in this JVM turned them off.
        FeatureFlags.enabled = true;
        PaintingApplication.isFirstLaunch = false;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        page = TaskListFragment.newInstance(PagerTabs.KEY_COLLECTION);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        locked = new PaintingTaskBrief();
        showsBefore = page.adSlot.showCount;
    }

    @After
    public void tearDown() {
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.emptyList());
        page.billingViewModel.refreshPurchases();
        FeatureFlags.enabled = true;
        page.adSlot.destroy();
        if (PaintingDataBase.INSTANCE != null) {
            PaintingDataBase.INSTANCE.close();
            PaintingDataBase.INSTANCE = null;
        }
    }

    /** Taps the painting and gives the screen it opened. */
    private Intent tapAndWaitForTheOpenedScreen(String id) throws InterruptedException {
        locked.setId(id);
        page.onTaskClicked(locked);
        TabTestSupport.awaitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.norsalix.art.activity.PaintingTaskActivity", opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra("extra_id"));
        return opened;
    }

    private boolean recordedUnlocked() {
        return Prefs.getStringSet(activity, RewardedUnlock.PREF_UNLOCKED_IDS).contains(locked.getId());
    }

    @Test
    public void lockedPaintingOpensAfterItsRewardedVideo() throws Exception {
        tapAndWaitForTheOpenedScreen("locked_ad");

        assertEquals(showsBefore + 1, page.adSlot.showCount);
        assertTrue(recordedUnlocked());
    }

    @Test
    public void anAdTicketOpensItWithoutAVideoAndIsSpent() throws Exception {
        page.adTicketViewModel.addTickets(2);
        int tickets = page.adTicketViewModel.ticketCount.get();

        tapAndWaitForTheOpenedScreen("locked_ticket");

        assertEquals(showsBefore, page.adSlot.showCount);
        assertEquals(tickets - 1, (int) page.adTicketViewModel.ticketCount.get());
        assertTrue(recordedUnlocked());
    }

    @Test
    public void vipUserOpensItWithoutVideoOrTicket() throws Exception {
        ApiLogger.INSTANCE.setEnabled(false);
        page.adTicketViewModel.addTickets(1);
        page.adTicketViewModel.setVip(true);
        int tickets = page.adTicketViewModel.ticketCount.get();

        tapAndWaitForTheOpenedScreen("locked_vip");

        assertEquals(showsBefore, page.adSlot.showCount);
        assertEquals(tickets, (int) page.adTicketViewModel.ticketCount.get());
        assertFalse(recordedUnlocked());
    }

    @Test
    public void aSubscriberFoundByBillingOpensALivingPictureWithoutAVideo() throws Exception {
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.singletonList(
                new Purchase("{\"productId\":\"4.99usd_week\",\"purchaseState\":0}", "")));
        page.billingViewModel.refreshPurchases();
        locked.setLivingPicture(true);

        tapAndWaitForTheOpenedScreen("living_subscriber");

        assertEquals(showsBefore, page.adSlot.showCount);
        assertTrue(Prefs.getStringSet(activity, "prefTaskIdSetUnlockedLiving").contains("living_subscriber"));
    }
}
