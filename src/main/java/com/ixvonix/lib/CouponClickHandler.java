package com.ixvonix.lib;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Where a VIP coupon click buys from: the activity hosting the billing and the coupon page. */
public final class CouponClickHandler {
    public final FragmentActivity activity;
    public final Fragment fragment;

    public CouponClickHandler(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }
}
