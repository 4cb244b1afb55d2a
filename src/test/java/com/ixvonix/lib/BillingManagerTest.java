/*
 * Tests BillingManager's shared instance against the purchases that BillingClient is set to own
 * for in-app products. An owned hint pack must reach the listener once, even across two refreshes,
 * add nothing to the stored hint count, and be saved as a row of the iab table. The tearDown
 * undoes the shared state: it removes the listener, clears the owned purchases and closes and
 * clears PaintingDataBase.INSTANCE.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.database.PaintingDataBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A purchase the billing stand-in reports as paid is reported once and saved; a hint pack's hints
 * wait for the screen that the store hands it back to.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    /**
     * Each successful purchase is recorded as "sku:hintCount", for example "1.99usd_12hints:12".
     */
    private final List<String> bought = new ArrayList<>();
    private final BillingListener listener = new BillingListener() {
        @Override
        public void onPurchaseSucceeded(String sku, Merchandise merchandise) {
            bought.add(sku + ":" + merchandise.hintCount);
        }

        @Override
        public void onPurchaseFailed(String sku, int responseCode) {
        }
    };

    @After
    public void tearDown() {
        BillingManager.instance.listeners.remove(listener);
        // Removing the listener and the owned purchases keeps them from reaching later tests
        // through the shared singleton and BillingClient.
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.INAPP, Collections.emptyList());
        if (PaintingDataBase.INSTANCE != null) {
            PaintingDataBase.INSTANCE.close();
            PaintingDataBase.INSTANCE = null;
        }
    }

    private void refresh(Context context) throws Exception {
        BillingManager.instance.refreshPurchases(context);
        // get() blocks until the empty task submitted after the refresh has run on worker; idle()
        // then runs whatever was posted to the main looper.
        BillingManager.instance.worker.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void paidHintPackIsReportedOnceAndSaved() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        BillingManager.instance.addListener(listener);
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.INAPP, Collections.singletonList(
                new Purchase("{\"productId\":\"1.99usd_12hints\",\"orderId\":\"GPA.1\",\"purchaseState\":0}", "")));

        refresh(context);
        // The second refresh sees the same purchase; the single entry asserted below shows it is
        // not reported again.
        refresh(context);

        // Buying the pack leaves prefRewardHintCount at 0.
        assertEquals(0, Prefs.getPreferences(context).getInt("prefRewardHintCount", 0));
        assertEquals(Collections.singletonList("1.99usd_12hints:12"), bought);
        List<com.norsalix.art.database.entity.IabInfo> rows =
                BillingManager.instance.worker.submit(() -> AppDatabase.instance.getDatabase().iabDao().getAll()).get();
        assertEquals("GPA.1", rows.get(0).orderId);
        // The saved row holds purchaseState 1, even though the purchase's JSON gave 0.
        assertEquals(1, rows.get(0).purchaseState);
    }
}
