/*
 * One listener per button, with its index fixed when it is made. Indices 0 to 4 only change the
 * activity's selected plan; index 5 reads that selection back through currentPlanType and buys its
 * SKU. Clicks never touch billing directly except through activity.purchase.
 */
package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.BaseStoreActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

/**
 * The clicks of the hints store, by index: 0 to 4 select the week, year, holiday year, month and
 * month-discount plans, 5 subscribes to the selected plan, 6 closes, 7 terms, 8 privacy.
 */
public final class StoreClickListener implements View.OnClickListener {
    public final HalloweenPromotionStoreActivity activity;
    public final int index;

    public StoreClickListener(HalloweenPromotionStoreActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                activity.updatePlanState(PlanType.WEEKLY);
                return;
            case 1:
                activity.updatePlanState(PlanType.YEARLY_DISCOUNT);
                return;
            case 2:
                activity.updatePlanState(PlanType.YEARLY_XMAS);
                return;
            case 3:
                activity.updatePlanState(PlanType.MONTHLY_DISCOUNT);
                return;
            case 4:
                activity.updatePlanState(PlanType.MONTHLY_DISCOUNT_499);
                return;
            case 5:
                // A null currentPlanType means no plan has been selected yet, so the click buys
                // nothing.
                if (activity.currentPlanType != null) {
                    // "subs" is the billing product type that SkuRules.productType gives for
                    // subscription SKUs.
                    activity.purchase(activity.currentPlanType.sku, "subs");
                }
                return;
            case 6:
                activity.finish();
                return;
            case 7:
                activity.openUrl(BaseStoreActivity.TERMS_URL);
                return;
            // Catches 8 and every other index, so an index outside 0 to 7 opens the privacy page.
            default:
                activity.openUrl(BaseStoreActivity.PRIVACY_URL);
        }
    }
}
