package com.ixvonix.lib;

import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

import kotlin.jvm.functions.Function0;

/** The hints store's lazy values, by kind: 10 (and any other) is the screen's BillingViewModel. */
public final class StoreLazyInitializer implements Function0<Object> {
    public final HalloweenPromotionStoreActivity activity;
    public final int kind;

    public StoreLazyInitializer(HalloweenPromotionStoreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ViewModelProvider(activity).get(BillingViewModel.class);
    }
}
