package com.ixvonix.lib;

import android.content.Context;

/**
 * One ad unit of a bidding ad place (the painting screen's hint reward): an AdUnit with a name
 * and the cost (the unit's price floor) that its loaded ads are compared by.
 */
public class CostItem extends AdUnit {
    public final String name;
    public final double cost;
    public final String unitId;

    public CostItem(String name, String adId, AdType adType, double cost) {
        super(adId, adType);
        this.name = name;
        this.cost = cost;
        this.unitId = adId;
    }

    /** Starts loading the unit (a load timer runs this when it ends). */
    public void execute(Context context) {
        load(context, null);
    }
}
