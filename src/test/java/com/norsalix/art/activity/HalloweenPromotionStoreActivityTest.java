package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ixvonix.lib.PlanType;
import com.ixvonix.lib.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The hints store lists its hint plans with the billing stand-in's prices; subscribing ends unpaid
 * with the loading state gone and nothing granted.
 */
@RunWith(RobolectricTestRunner.class)
public class HalloweenPromotionStoreActivityTest {

    @Test
    public void listsPricesAndASubscribeEndsUnpaid() {
        HalloweenPromotionStoreActivity store =
                Robolectric.buildActivity(HalloweenPromotionStoreActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("$9.99", store.hintPlanUnlimited.getPrice().toString());
        assertEquals("$5.99", store.hintPlan50.getPrice().toString());
        assertEquals("$6.99", store.removeAdAction.getText().toString());
        assertEquals(PlanType.YEARLY_DISCOUNT, store.currentPlanType);

        int hints = Prefs.getPreferences(store).getInt("prefRewardHintCount", 0);
        store.subscribeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(store.pendingSku);
        assertFalse(store.stateHelper.isShowing());
        assertEquals(hints, Prefs.getPreferences(store).getInt("prefRewardHintCount", 0));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(store).getResultCode());
    }
}
