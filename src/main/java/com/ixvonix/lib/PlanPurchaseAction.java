package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

/**
 * What the hints store does once a plan is bought, by index: 0 unlimited hints (the plan can't be
 * bought again and its sale mark goes), 1 the 50-hint pack (the hint animation shows 50), 2 remove
 * ads (the plan can't be bought again).
 */
public final class PlanPurchaseAction implements Runnable {
    public final HalloweenPromotionStoreActivity activity;
    public final int index;

    public PlanPurchaseAction(HalloweenPromotionStoreActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 0:
                activity.hintPlanUnlimited.setEnabled(false);
                if (activity.unlimitedSaleIcon != null) {
                    activity.unlimitedSaleIcon.setVisibility(View.GONE);
                }
                return;
            case 1:
                activity.showHintAnimation(50);
                return;
            default:
                if (activity.hintPlanRemoveAd != null) {
                    activity.hintPlanRemoveAd.setEnabled(false);
                }
        }
    }
}
