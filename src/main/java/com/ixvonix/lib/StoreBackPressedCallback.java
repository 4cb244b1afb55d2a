package com.ixvonix.lib;

import androidx.activity.OnBackPressedCallback;

import com.norsalix.art.activity.BaseStoreActivity;

/** Back on a store screen closes it (kind 1); while a purchase is under way back does nothing. */
public final class StoreBackPressedCallback extends OnBackPressedCallback {
    public final BaseStoreActivity activity;
    public final int kind;

    public StoreBackPressedCallback(BaseStoreActivity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.pendingSku == null) {
            activity.finish();
        }
    }
}
