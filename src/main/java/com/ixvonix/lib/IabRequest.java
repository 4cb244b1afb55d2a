package com.ixvonix.lib;

import java.util.List;

/** A purchase to save (SaveIabPurchasesJob): its SKUs, order id, auto-renewal and state. */
public final class IabRequest {
    public final List<String> skus;
    public final String orderId;
    public final boolean autoRenewing;
    public final int purchaseState;

    public IabRequest(List<String> skus, String orderId, boolean autoRenewing, int purchaseState) {
        this.skus = skus;
        this.orderId = orderId;
        this.autoRenewing = autoRenewing;
        this.purchaseState = purchaseState;
    }
}
