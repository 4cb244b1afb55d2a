package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.norsalix.art.model.VipCoupon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What a purchase state answer does, chosen by kind. Kind 5 (a coupon's plan bought): once the user
 * is premium, the coupon page closes, if it is a dialog still shown.
 */
public final class CouponPurchaseAction implements Function1<Object, Object> {
    private final int kind;
    public final VipCoupon coupon;
    private final Fragment fragment;

    public CouponPurchaseAction(int kind, VipCoupon coupon, Fragment fragment) {
        this.kind = kind;
        this.coupon = coupon;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object premium) {
        if (Boolean.TRUE.equals(premium) && fragment instanceof DialogFragment && fragment.isAdded()) {
            ((DialogFragment) fragment).dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
