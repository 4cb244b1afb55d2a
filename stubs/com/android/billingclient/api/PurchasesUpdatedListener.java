package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Google Play Billing's purchase-update listener: the result of a purchase flow
 * (here always unpaid, with null purchases).
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
