package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Play Billing's BillingClient: there is no Play Store here, so nothing is
 * bought. It connects at once and answers every purchase query with the purchases owned, which
 * are none (unpaid) unless a test has set some with setOwnedPurchasesForTest. Listeners are
 * called at once, on the caller's thread.
 */
public final class BillingClient {
    private static final Map<String, List<Purchase>> owned = new HashMap<>();

    private boolean connected;

    private BillingClient() {
    }

    /** Stand-in only, for tests: the purchases that queries of productType answer from now on. */
    public static synchronized void setOwnedPurchasesForTest(String productType, List<Purchase> purchases) {
        owned.put(productType, new ArrayList<>(purchases));
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void endConnection() {
        connected = false;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!connected) {
            listener.onQueryPurchasesResponse(
                    new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), Collections.emptyList());
            return;
        }
        List<Purchase> purchases;
        synchronized (BillingClient.class) {
            List<Purchase> set = owned.get(params.productType);
            purchases = set == null ? new ArrayList<>() : new ArrayList<>(set);
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchases);
    }

    public static final class Builder {
        Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;

        private BillingResponseCode() {
        }
    }
}
