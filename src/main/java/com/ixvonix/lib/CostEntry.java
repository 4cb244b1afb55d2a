package com.ixvonix.lib;

/**
 * A loaded ad kept by HintAdCompareManager between bidding rounds: the unit (costItem, also
 * reached as ad), the price it loaded at, that price rounded (cost) and when it loaded.
 */
public final class CostEntry {
    public final CostItem costItem;
    public final CostItem ad;
    public final double price;
    public final long cost;
    public final long loadedAt;

    public CostEntry(CostItem costItem, double price, long loadedAt) {
        this.costItem = costItem;
        this.ad = costItem;
        this.price = price;
        this.cost = Math.round(price);
        this.loadedAt = loadedAt;
    }
}
