package com.ixvonix.lib;

/**
 * The VIP coupon page as a used coupon's removal reaches it (ActionDispatcher kind 5, after a
 * coupon's plan is bought): refresh redraws the page from VipCouponList. The coupon page fragment
 * (CouponClickHandler.fragment) implements it.
 */
public interface CouponListHolder {
    void refresh();
}
