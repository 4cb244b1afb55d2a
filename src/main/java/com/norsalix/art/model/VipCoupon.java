/*
 * Holds a VIP coupon as a mutable pair of a coupon type and a long timestamp. The COUPON_TYPE
 * constants give year 0, month 1 and week 2; couponType is a plain int that the constructor and
 * setter store without checking against them.
 */
package com.norsalix.art.model;

import com.ixvonix.lib.ConstructorMarker;

public final class VipCoupon {
    public static final Companion Companion = new Companion(null);
    public static final int COUPON_TYPE_MONTH = 1;
    public static final int COUPON_TYPE_WEEK = 2;
    public static final int COUPON_TYPE_YEAR = 0;
    private int couponType;
    private long timestamp;

    /**
     * Has no members besides its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker defaults) {
            this();
        }
    }

    public VipCoupon(int couponType, long timestamp) {
        this.couponType = couponType;
        this.timestamp = timestamp;
    }

    public final int getCouponType() {
        return this.couponType;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
