/*
 * Feeds the billing client one owned subscription and triggers a refresh. The test then waits for
 * the refresh's worker and main-thread work and checks each purchase flag and the membership
 * queries. tearDown removes the owned purchase and drops the database singleton, so later tests
 * start with no subscription.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.norsalix.art.database.PaintingDataBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * A subscription the billing stand-in reports as paid is saved and the purchase state is rebuilt
 * from the saved rows (TaskSwitchFunction case 26): the user is a VIP subscriber with premium.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseStateRebuildTest {

    @After
    public void tearDown() {
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.emptyList());
        if (PaintingDataBase.INSTANCE != null) {
            PaintingDataBase.INSTANCE.close();
            // Nulling the field makes the next use open a new database instead of the closed one.
            PaintingDataBase.INSTANCE = null;
        }
    }

    @Test
    public void paidYearPlanMakesTheUserVip() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        assertFalse(Membership.isVip(context));
        // Only productId, orderId and autoRenewing are given; the orderId comes back below through
        // subscriptionPurchase.
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.singletonList(
                new Purchase("{\"productId\":\"59.99usd_year_discount\",\"orderId\":\"GPA.2\",\"autoRenewing\":true}", "")));

        BillingManager.instance.refreshPurchases(context);
        // get() on an empty task blocks until the worker has reached it, and idling the main
        // looper then runs whatever was posted there.
        BillingManager.instance.worker.submit(() -> { }).get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(PurchaseStatus.subscribed.getValue());
        assertTrue(PurchaseStatus.premiumActive.getValue());
        // The discounted year plan counts as the lower tier, and not as an extra purchase.
        assertTrue(PurchaseStatus.lowerTierPlan.getValue());
        assertFalse(PurchaseStatus.extraPurchased.getValue());
        assertEquals("GPA.2", PurchaseStatus.subscriptionPurchase.getValue().orderId);
        assertTrue(Membership.isVip(context));
        assertTrue(Membership.isPremium(context));
        assertTrue(VipState.subscribed.currentValue());
    }
}
