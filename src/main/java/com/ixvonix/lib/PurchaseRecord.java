/*
 * Holds one purchase in final fields that only the constructor sets, and serves as the value type
 * of PurchaseStatus's subscription and premium LiveData.
 */
package com.ixvonix.lib;

import java.util.List;

/**
 * One purchase as the app keeps it: token, SKUs, auto-renewal, purchase state (1 = purchased),
 * quantity and order id.
 */
public final class PurchaseRecord {
    public final String purchaseToken;
    /**
     * The caller's list is stored without copying, so later changes made through that list show up
     * here as well.
     */
    public final List<String> skus;
    public final boolean autoRenewing;
    public final int purchaseState;
    public final int quantity;
    public final String orderId;

    public PurchaseRecord(String purchaseToken, List<String> skus, boolean autoRenewing, int purchaseState,
                          int quantity, String orderId) {
        this.purchaseToken = purchaseToken;
        this.skus = skus;
        this.autoRenewing = autoRenewing;
        this.purchaseState = purchaseState;
        this.quantity = quantity;
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with skus shown through the list's own
        // toString, for example [a, b].
        return "PurchaseRecord(purchaseToken=" + purchaseToken + ", skus=" + skus + ", autoRenewing=" + autoRenewing
                + ", purchaseState=" + purchaseState + ", quantity=" + quantity + ", orderId=" + orderId + ")";
    }
}
