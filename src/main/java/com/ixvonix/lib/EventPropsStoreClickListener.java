package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import com.norsalix.art.activity.BaseStoreActivity;
import com.norsalix.art.activity.EventPropsStoreActivity;

/**
 * The clicks of the event props store, by index: 0 closes, 1 terms, 2 privacy, 3 selects the year
 * plan, 4 the month plan, 5 subscribes to the selected plan, 6 buys the unlock of all event
 * images, 7 and 8 the 12 and 100 hint packs, 9 to 11 the 3, 10 and 50 coupon packs.
 */
public final class EventPropsStoreClickListener implements View.OnClickListener {
    public final EventPropsStoreActivity activity;
    public final int index;

    public EventPropsStoreClickListener(EventPropsStoreActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.openUrl(BaseStoreActivity.TERMS_URL);
                return;
            case 2:
                activity.openUrl(BaseStoreActivity.PRIVACY_URL);
                return;
            case 3:
                activity.updatePlanUi(SubscriptionPlan.YEARLY_DISCOUNT);
                return;
            case 4:
                activity.updatePlanUi(SubscriptionPlan.MONTHLY_DISCOUNT);
                return;
            case 5:
                if (activity.currentPlan != null) {
                    activity.purchase(activity.currentPlan.sku, "subs");
                }
                return;
            case 6:
                activity.purchase("19.99_unlock_all_event_pics", "inapp");
                return;
            case 7:
                activity.purchase("1.99usd_12hints", "inapp");
                return;
            case 8:
                activity.purchase("5.99_100hints", "inapp");
                return;
            default:
                // No coupon product is named anywhere in the app: the click is only logged.
                Bundle bundle = new Bundle();
                bundle.putInt("count", index == 9 ? 3 : index == 10 ? 10 : 50);
                Analytics.logEvent(bundle, "EventPropsStore_Coupons_onClick");
        }
    }
}
