package com.ixvonix.lib;

import com.norsalix.art.model.VipCoupon;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's remaining VIP coupons; a click on one buys its discounted plan through listener
 * (TaggedClickListener kind 26), null while no page handles the clicks.
 */
public class CouponAdapter {
    public final List<VipCoupon> coupons = new ArrayList<>();
    public CouponClickHandler listener;

    public CouponAdapter(CouponClickHandler listener) {
        this.listener = listener;
    }
}
