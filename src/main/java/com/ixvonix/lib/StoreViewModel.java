package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * The store screen's view model, kept across configuration changes: the products last listed by
 * billing.
 */
public class StoreViewModel extends ViewModel {
    public final java.util.HashMap<String, ProductDetailsInfo> products = new java.util.HashMap<>();
}
