/*
 * Builds a discounted month subscription and checks how MultiCallback writes its price labels on a
 * Halloween store screen. The flag is turned on after the activity is set up and cleared in
 * tearDown, since it is static and would otherwise carry into other tests.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.HintsStoreBaseActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;

/**
 * MultiCallback's price labels for the discounted month plan: with discount prices on, the price
 * is the currency code and the amount from the micros, truncated to cents, plus a per-day price
 * over 30 days.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiCallbackPriceLabelTest {

    @After
    public void tearDown() {
        HintsStoreBaseActivity.showDiscountPrice = false;
    }

    @Test
    public void discountedMonthPlanShowsCodeAmountAndDayPrice() {
        HalloweenPromotionStoreActivity store =
                Robolectric.buildActivity(HalloweenPromotionStoreActivity.class).setup().get();
        HintsStoreBaseActivity.showDiscountPrice = true;
        // 9_999_000 micros is 9.999, shown truncated as 9.99; "P1M" is an ISO 8601 period of one
        // month.
        PricingPhase phase = new PricingPhase("$9.99", 9_999_000L, "USD", "P1M");
        java.util.ArrayList<SubscriptionOfferDetails> offers = new java.util.ArrayList<>();
        offers.add(new SubscriptionOfferDetails("t", new PricingPhaseList(Collections.singletonList(phase))));
        HashMap<String, ProductDetailsInfo> prices = new HashMap<>();
        // The map key and product id must match, since the labels are looked up by that product
        // id.
        prices.put("9.99usd_month_discount", new ProductDetailsInfo("9.99usd_month_discount", "m", "", "subs", "m",
                null, offers, null));

        new MultiCallback(store, 12).updatePrices(prices);

        assertEquals("USD9.99", store.monthPriceNormal.getText().toString());
        assertEquals("USD9.99", store.monthPriceSelected.getText().toString());
        assertEquals(View.VISIBLE, store.monthPriceNormalDay.getVisibility());
        // The per-day price is 9.99 / 30 = 0.333, truncated to 0.33 and followed by "/day".
        assertEquals("USD0.33/day", store.monthPriceNormalDay.getText().toString());
    }
}
