package com.ixvonix.lib;

import com.norsalix.art.activity.Merchandise;

/**
 * Told by BillingManager how a purchase ended: bought (with what the product gives, or null when
 * it gives nothing countable) or not (the billing response code).
 */
public interface BillingListener {
    void onPurchaseSucceeded(String sku, Merchandise merchandise);

    void onPurchaseFailed(String sku, int responseCode);
}
