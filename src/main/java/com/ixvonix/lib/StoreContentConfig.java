package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;

import com.norsalix.art.activity.EventPropsStoreActivity;
import com.norsalix.art.activity.Merchandise;

import java.util.HashMap;

/**
 * What the event props store (kind 0) does with billing's answers: the month and year cards show
 * the prices of the plans the screen selects (MONTHLY_DISCOUNT, YEARLY_DISCOUNT); a bought product
 * that gives something goes back to the opener as "merchandise_info" with RESULT_OK.
 */
public final class StoreContentConfig implements StoreCallback {
    public final EventPropsStoreActivity activity;
    public final int kind;

    public StoreContentConfig(EventPropsStoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProductsListed(HashMap<String, ProductDetailsInfo> products) {
        ActivityEventPropsStoreBinding binding = activity.binding;
        if (binding == null) {
            return;
        }
        ProductDetailsInfo month = products.get(SubscriptionPlan.MONTHLY_DISCOUNT.sku);
        if (month != null) {
            binding.layoutPlanMonth.priceNormal.setText(month.getFormattedPrice());
            binding.layoutPlanMonth.priceSelected.setText(month.getFormattedPrice());
        }
        ProductDetailsInfo year = products.get(SubscriptionPlan.YEARLY_DISCOUNT.sku);
        if (year != null) {
            binding.layoutPlanYear.priceNormal.setText(year.getFormattedPrice());
            binding.layoutPlanYear.priceSelected.setText(year.getFormattedPrice());
        }
    }

    @Override
    public void onPurchaseSucceeded(String sku, Merchandise merchandise) {
        if (merchandise != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("merchandise_info", merchandise));
        }
    }

    @Override
    public void onPurchaseFailed(String sku, int responseCode) {
    }
}
