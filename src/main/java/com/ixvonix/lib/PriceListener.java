package com.ixvonix.lib;

import java.util.HashMap;

/** Shows the prices billing listed (SKU to ProductDetailsInfo) on a store screen's labels. */
public interface PriceListener {
    void updatePrices(HashMap map);
}
