package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.Merchandise;

import java.util.HashMap;

/**
 * What the hints store (kind 12) does with billing's answers. Its hint plans show their prices
 * through the base; the subscription labels (week, month, year, discounts, per-day prices) follow
 * MultiCallback's price rules (its PriceListener role). A bought hint pack goes back to the opener
 * as "merchandise_info" with RESULT_OK, and the painting screen or the Library that asked for it
 * adds its hints; a store opened for no result (the finish screen's) adds them itself, so each
 * pack is added once.
 */
public final class StoreCallbackHandler implements StoreCallback {
    public final HalloweenPromotionStoreActivity activity;
    public final int kind;
    public final PriceListener priceListener;

    public StoreCallbackHandler(HalloweenPromotionStoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.priceListener = new MultiCallback(activity, kind);
    }

    @Override
    public void onProductsListed(HashMap<String, ProductDetailsInfo> products) {
        priceListener.updatePrices(products);
    }

    @Override
    public void onPurchaseSucceeded(String sku, Merchandise merchandise) {
        // Only a hint pack goes to the balance: unlimited hints and diamonds are given by billing.
        if (merchandise == null || !sku.contains("hints") || merchandise.rewardMode != RewardMode.ONE_SHOT) {
            return;
        }
        if (activity.getCallingActivity() != null) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("merchandise_info", merchandise));
        } else {
            new ViewModelProvider(activity, new ApplicationViewModelFactory2((Application) activity.getApplicationContext()))
                    .get(HintRewardViewModel.class).addHints(merchandise.hintCount);
        }
    }

    @Override
    public void onPurchaseFailed(String sku, int responseCode) {
    }
}
