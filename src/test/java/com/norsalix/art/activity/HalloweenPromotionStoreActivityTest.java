/*
 * Two Robolectric tests start the hints store. One runs with no owned purchases and the other with
 * a 50-hint pack reported as owned, and both read prices, the hint balance in preferences and the
 * activity result. Main-looper idles settle posted work, and the second test also polls because
 * the balance changes later than setup. The @After method empties the in-app purchase list and
 * closes PaintingScreen, so every test starts with nothing bought.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import com.ixvonix.lib.PaintingScreen;
import com.ixvonix.lib.PlanType;
import com.ixvonix.lib.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The hints store lists its hint plans with the billing stand-in's prices; subscribing ends unpaid
 * with the loading state gone and nothing granted. Opened for no result (as the finish screen opens it),
 * a bought hint pack is added once by the store itself.
 */
@RunWith(RobolectricTestRunner.class)
public class HalloweenPromotionStoreActivityTest {

    @Test
    public void listsPricesAndASubscribeEndsUnpaid() {
        HalloweenPromotionStoreActivity store =
                Robolectric.buildActivity(HalloweenPromotionStoreActivity.class).setup().get();
        // Prices arrive through posted callbacks, and idling the main looper lets them reach the
        // views before the asserts read them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("$9.99", store.hintPlanUnlimited.getPrice().toString());
        assertEquals("$5.99", store.hintPlan50.getPrice().toString());
        assertEquals("$6.99", store.removeAdAction.getText().toString());
        assertEquals(PlanType.YEARLY_DISCOUNT, store.currentPlanType);

        // The balance before subscribing, 0 if the key is absent, is compared afterwards to show
        // that nothing was added.
        int hints = Prefs.getPreferences(store).getInt("prefRewardHintCount", 0);
        store.subscribeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Once the flow ends, no product is left pending, the loading helper is hidden, the
        // balance is unchanged and the result stays RESULT_CANCELED.
        assertNull(store.pendingSku);
        assertFalse(store.stateHelper.isShowing());
        assertEquals(hints, Prefs.getPreferences(store).getInt("prefRewardHintCount", 0));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(store).getResultCode());
    }

    /** Billing answers unpaid again, and the saved purchases go with this test's database. */
    @After
    public void unpaid() {
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.INAPP, java.util.Collections.emptyList());
        PaintingScreen.close();
    }

    @Test
    public void aHintPackBoughtInAStoreOpenedForNoResultIsAddedOnce() throws Exception {
        // Registered before the store starts, so its first query of owned in-app purchases already
        // sees the pack.
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.INAPP, java.util.List.of(
                new Purchase("{\"productId\":\"5.99usd_50hints\",\"orderId\":\"GPA.51\",\"purchaseState\":0}", "")));
        Context context = ApplicationProvider.getApplicationContext();
        int hints = Prefs.getPreferences(context).getInt("prefRewardHintCount", 0);
        HalloweenPromotionStoreActivity store = Robolectric.buildActivity(HalloweenPromotionStoreActivity.class,
                HintsStoreBaseActivity.createIntent(context)).setup().get();
        // Handling the purchase does not finish within setup, so the loop idles the looper and
        // sleeps 20 ms until the balance moves or 10 seconds pass; on timeout the assert below
        // fails instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (Prefs.getPreferences(context).getInt("prefRewardHintCount", 0) == hints && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle flushes UI updates posted after the balance was written.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly plus 50, not plus 100, shows the pack is counted once.
        assertEquals(hints + 50, Prefs.getPreferences(context).getInt("prefRewardHintCount", 0));
        assertTrue(store.hintCountText.getText().toString().contains("50"));
        // With no result requested, the store adds the pack itself and the result stays
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(store).getResultCode());
    }
}
