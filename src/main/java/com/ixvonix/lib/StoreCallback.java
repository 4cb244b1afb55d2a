package com.ixvonix.lib;

import com.norsalix.art.activity.Merchandise;

import java.util.HashMap;

/**
 * What a store screen does with billing's answers: the products listed with their prices, and how
 * a purchase the screen started ended.
 */
public interface StoreCallback {
    void onProductsListed(HashMap<String, ProductDetailsInfo> products);

    void onPurchaseSucceeded(String sku, Merchandise merchandise);

    void onPurchaseFailed(String sku, int responseCode);
}
