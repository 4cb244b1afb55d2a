/*
 * Tests DeveloperActivity. Any entered password leaves the panel shown and the field cleared. With
 * the panel hidden directly, the debug switch keeps prefDebugMode across a recreate. The hint
 * grant adds 10 to prefRewardHintCount. The ignore-VIP and dev-API switches set their static
 * flags. tearDown resets these statics and the billing purchases, since they outlive each test.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ixvonix.lib.ApiClientHolder;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.Prefs;
import com.norsalix.art.PaintingApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/**
 * The developer menu: the password panel stays up for any entry; behind it (lifted by the test
 * itself) the switches write their flags and a test grant adds to the real balance.
 */
@RunWith(RobolectricTestRunner.class)
public class DeveloperActivityTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        DeveloperActivity.debugMode = false;
        DeveloperActivity.ignoreVip = false;
        ApiClientHolder.useDevApi = false;
        FeatureFlags.enabled = true;
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.emptyList());
    }

    /** Opens the menu and lifts the password panel, as only a test can. */
    private static DeveloperActivity openBehindPanel(ActivityController<DeveloperActivity> controller) {
        DeveloperActivity activity = controller.get();
        // Hiding the panel only lets the test reach the controls behind it; no password is
        // checked.
        activity.clPassword.setVisibility(View.GONE);
        return activity;
    }

    @Test
    public void passwordPanelRefusesAnEntry() {
        DeveloperActivity activity = Robolectric.buildActivity(DeveloperActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.clPassword.getVisibility());

        activity.etPassword.setText("1234");
        activity.tvEnterPassword.performClick();

        assertEquals(View.VISIBLE, activity.clPassword.getVisibility());
        assertEquals("", activity.etPassword.getText().toString());
    }

    @Test
    public void debugModeSurvivesARestartAndHintGrantRaisesTheBalance() {
        ActivityController<DeveloperActivity> controller = Robolectric.buildActivity(DeveloperActivity.class).setup();
        DeveloperActivity activity = openBehindPanel(controller);
        activity.switchDebugMode.setChecked(true);
        // A starting balance of 5 makes the grant's size visible: 5 before the click and 15 after,
        // so the grant adds 10 to the stored count.
        Prefs.putInt(context, 5, "prefRewardHintCount");
        activity.tvTestGetHint.performClick();

        assertEquals(15, Prefs.getInt(context, "prefRewardHintCount"));
        // recreate builds a new activity instance. So the switch being checked must come from the
        // stored preference, not the old view.
        DeveloperActivity restarted = controller.recreate().get();
        assertTrue(restarted.switchDebugMode.isChecked());
        assertTrue(Prefs.getBoolean(context, "prefDebugMode", false));
    }

    @Test
    public void ignoreVipSwitchKeepsAdsOnForASubscriber() throws Exception {
        DeveloperActivity activity = openBehindPanel(Robolectric.buildActivity(DeveloperActivity.class).setup());
        activity.switchIgnoreVip.setChecked(true);
        activity.switchUseDevApi.setChecked(true);
        // useDevApi changes as soon as the switch is checked, without leaving the screen.
        assertTrue(ApiClientHolder.useDevApi);

        // This is set before the list screen is built, so it starts as a later launch.
        PaintingApplication.isFirstLaunch = false;
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.singletonList(
                new Purchase("{\"productId\":\"4.99usd_week\",\"purchaseState\":0}", "")));
        // The list screen is built after the purchase is set, so its setup finds the subscriber
        // while ignoreVip is still on.
        PaintingTaskListActivity list = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();

        // The VIP state is applied, but ads are not turned off while ignoreVip is on.
        assertTrue(list.adTicketViewModel.vip.getValue());
        assertTrue(FeatureFlags.enabled);
    }
}
