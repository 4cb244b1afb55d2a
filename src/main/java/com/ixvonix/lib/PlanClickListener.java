/*
 * Handles clicks on the promotion screen's buttons, with one listener built per button and the
 * index choosing the action. It can open the policy or terms page, close the screen, choose a
 * subscription plan or buy the chosen plan. Choosing a plan stores it in the activity and logs a
 * ChristmasPage_onClick event. The buy button reads that stored mSelectedPlan back, which must be
 * set by then or the uninitialized check throws.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.Merchandise;

public final class PlanClickListener implements View.OnClickListener {
    /**
     * Index meanings: 0 is the privacy page, 1 is close, 2 to 5 choose plans, 6 buys the plan, and
     * any other value opens the terms page.
     */
    public final int index;
    public final HalloweenPromotionActivity activity;

    public PlanClickListener(HalloweenPromotionActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HalloweenPromotionActivity haloweenPromotionActivity = this.activity;
        switch (this.index) {
            case 0: {
                int i = HalloweenPromotionActivity.promotionState;
                haloweenPromotionActivity.openUrl("https://docs.app.example/privacy.html");
            } break;
            case 1: {
                int i = HalloweenPromotionActivity.promotionState;
                // The activity runs its own close handling before finish() removes the screen.
                haloweenPromotionActivity.onCloseClicked();
                haloweenPromotionActivity.finish();
            } break;
            case 2: {
                int i = HalloweenPromotionActivity.promotionState;
                haloweenPromotionActivity.selectPlan(SubscriptionPlan.WEEKLY);
                Analytics analytics = AnalyticsDefaults.instance;
                // Each plan button logs btn_text with the plan's period and from with the
                // activity's source string.
                Bundle bundle = BundleUtils.bundleOf("btn_text", "week");
                bundle.putString("from", haloweenPromotionActivity.getSource());
                Analytics.logEvent(bundle, "ChristmasPage_onClick");
            } break;
            case 3: {
                int i = HalloweenPromotionActivity.promotionState;
                haloweenPromotionActivity.selectPlan(SubscriptionPlan.YEARLY_DISCOUNT);
                Analytics analytics = AnalyticsDefaults.instance;
                Bundle bundle = BundleUtils.bundleOf("btn_text", "year");
                bundle.putString("from", haloweenPromotionActivity.getSource());
                Analytics.logEvent(bundle, "ChristmasPage_onClick");
            } break;
            case 4: {
                int i = HalloweenPromotionActivity.promotionState;
                haloweenPromotionActivity.selectPlan(SubscriptionPlan.YEARLY_DISCOUNT_3999);
                Analytics analytics = AnalyticsDefaults.instance;
                // This 3999 yearly plan logs the same "year" text as case 3, so the event alone
                // cannot tell the two yearly buttons apart.
                Bundle bundle = BundleUtils.bundleOf("btn_text", "year");
                bundle.putString("from", haloweenPromotionActivity.getSource());
                Analytics.logEvent(bundle, "ChristmasPage_onClick");
            } break;
            case 5: {
                int i = HalloweenPromotionActivity.promotionState;
                haloweenPromotionActivity.selectPlan(SubscriptionPlan.MONTHLY_DISCOUNT);
                Analytics analytics = AnalyticsDefaults.instance;
                Bundle bundle = BundleUtils.bundleOf("btn_text", "month");
                bundle.putString("from", haloweenPromotionActivity.getSource());
                Analytics.logEvent(bundle, "ChristmasPage_onClick");
            } break;
            case 6: {
                int i = HalloweenPromotionActivity.promotionState;
                // While a purchase is already processing, the click does nothing: no launch and no
                // event.
                if (!haloweenPromotionActivity.isProcessing()) {
                    // When purchases are blocked, the launch is skipped but the click is still
                    // logged below.
                    if (!haloweenPromotionActivity.purchaseBlocked) {
                        SubscriptionPlan plan = haloweenPromotionActivity.mSelectedPlan;
                        if (plan == null) {
                            Checks.throwUninitialized("mSelectedPlan");
                            throw null;
                        }
                        // If no merchandise matches the plan's SKU, the launch is skipped without
                        // any error.
                        Merchandise merchandise = TaskLibraryCodec.getMerchandiseBySku(plan.sku);
                        if (merchandise != null) {
                            SubscriptionPlan plan2 = haloweenPromotionActivity.mSelectedPlan;
                            if (plan2 == null) {
                                Checks.throwUninitialized("mSelectedPlan");
                                throw null;
                            }
                            // Reads the selected plan again and launches it as a "subs" purchase,
                            // with null as the second argument.
                            haloweenPromotionActivity.launchPurchase(new Purchase(plan2.sku, "subs", merchandise), null);
                        }
                    }
                    String str = "sub_week";
                    SubscriptionPlan plan3 = haloweenPromotionActivity.mSelectedPlan;
                    if (plan3 == null) {
                        Checks.throwUninitialized("mSelectedPlan");
                        throw null;
                    }
                    // The logged text comes from the plan's enum ordinal. For example, ordinal 6
                    // logs month_discount, ordinal 10 logs sub_month, and ordinals 2 and 3 keep
                    // the default sub_week.
                    switch (plan3.ordinal()) {
                        case 0:
                        case 4:
                        case 7:
                        case 8:
                        case 9:
                        case 11: {
                            str = "sub_year";
                        } break;
                        case 1:
                        case 5:
                        case 10:
                        case 12: {
                            str = "sub_month";
                        } break;
                        case 2:
                        case 3: {
                            // Weekly plans keep the default value
                        } break;
                        case 6: {
                            str = "month_discount";
                        } break;
                        // Any ordinal not listed throws, so adding a SubscriptionPlan constant
                        // needs a matching case here.
                        default: {
                            throw new com.facebook.bolts.h();
                        }
                    }
                    Analytics analytics = AnalyticsDefaults.instance;
                    Bundle bundle = BundleUtils.bundleOf("btn_text", str);
                    bundle.putString("from", haloweenPromotionActivity.getSource());
                    Analytics.logEvent(bundle, "ChristmasPage_onClick");
                }
            } break;
            default: {
                int i = HalloweenPromotionActivity.promotionState;
                haloweenPromotionActivity.openUrl("https://docs.app.example/terms.html");
            }
        }
    }
}
