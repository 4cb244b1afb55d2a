package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.SubscriptionPlan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The event props store lists its products with the billing stand-in's prices; buying ends unpaid. */
@RunWith(RobolectricTestRunner.class)
public class EventPropsStoreActivityTest {

    @Test
    public void listsPricesAndABuyEndsUnpaid() {
        EventPropsStoreActivity store = Robolectric.buildActivity(EventPropsStoreActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("$9.99", store.binding.hintPlanX.getPrice().toString());
        assertEquals("$6.99", store.binding.tvRemoveAllAdsPrice.getText().toString());
        assertEquals("$9.99", store.binding.layoutPlanMonth.priceNormal.getText().toString());
        assertEquals(SubscriptionPlan.YEARLY_DISCOUNT, store.currentPlan);

        int hints = Prefs.getPreferences(store).getInt("prefRewardHintCount", 0);
        store.binding.hintPlanX.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(store.pendingSku);
        assertEquals(hints, Prefs.getPreferences(store).getInt("prefRewardHintCount", 0));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(store).getResultCode());
    }
}
