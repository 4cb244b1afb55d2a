package com.ixvonix.lib;

import com.norsalix.art.activity.Merchandise;

/**
 * A purchase the user asks for: the product id, its billing type ("inapp" or "subs") and what it
 * gives. productId and purchaseToken are set on a purchase billing has answered.
 */
public final class Purchase {
    public final String productId;
    public final String productType;
    public final Merchandise merchandise;
    public String purchaseToken;

    public Purchase(String productId, String productType, Merchandise merchandise) {
        this.productId = productId;
        this.productType = productType;
        this.merchandise = merchandise;
    }

    @Override
    public String toString() {
        return "Purchase(productId=" + productId + ", productType=" + productType + ", merchandise=" + merchandise
                + ", purchaseToken=" + purchaseToken + ")";
    }
}
