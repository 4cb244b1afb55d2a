package com.ixvonix.lib;

/** The stores' billing helper; the work is BillingManager's (manager()). */
public final class BillingHelper {
    public static final BillingHelper INSTANCE = new BillingHelper();

    private BillingHelper() {
    }

    public BillingManager manager() {
        return BillingManager.instance;
    }
}
