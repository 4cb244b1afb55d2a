/*
 * Opens EventPropsStoreActivity and idles the main looper so billing's product details fill the
 * price views. It checks each price and the preselected yearly discount plan, then clicks the
 * 12-hint pack. The failed purchase is found among the recorded analytics events. The store must
 * then have cleared pendingSku, left the hint balance unchanged and set RESULT_CANCELED.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.SubscriptionPlan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The event props store lists every product with the billing stand-in's price; buying one, here
 * the 12-hint pack of its own click kind, asks billing and ends unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class EventPropsStoreActivityTest {

    @Test
    public void listsEveryPriceAndABuyEndsUnpaid() {
        EventPropsStoreActivity store = Robolectric.buildActivity(EventPropsStoreActivity.class).setup().get();
        // Prices arrive through the main looper, so the views are filled only after this idle.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("$9.99", store.binding.hintPlanX.getPrice().toString());
        assertEquals("$1.99", store.binding.hintPlan12.getPrice().toString());
        assertEquals("$5.99", store.binding.hintPlan100.getPrice().toString());
        assertEquals("$19.99", ((TextView) store.binding.viewUnlockAllEventImages.findViewWithTag("price")).getText().toString());
        assertEquals("$6.99", store.binding.tvRemoveAllAdsPrice.getText().toString());
        assertEquals("$9.99", store.binding.layoutPlanMonth.priceNormal.getText().toString());
        assertEquals(SubscriptionPlan.YEARLY_DISCOUNT, store.currentPlan);

        // The balance is read before the click so that it can be compared after the failed buy.
        int hints = Prefs.getPreferences(store).getInt("prefRewardHintCount", 0);
        store.binding.hintPlan12.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Billing was asked (the pack is listed) and answered unpaid.
        FirebaseAnalytics.Event failed = null;
        // The loop keeps the last store_purchase_failed event, so an earlier failure in the log
        // cannot satisfy the checks. If none was logged, failed stays null and the next line
        // throws.
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(store).events) {
            failed = "store_purchase_failed".equals(event.name) ? event : failed;
        }
        assertEquals("1.99usd_12hints", failed.params.getString("sku"));
        // The store passes billing's answer code into the event's code param, so this shows which
        // answer ended the buy.
        assertEquals(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE, failed.params.getInt("code"));
        assertNull(store.pendingSku);
        assertEquals(hints, Prefs.getPreferences(store).getInt("prefRewardHintCount", 0));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(store).getResultCode());
    }
}
