package com.norsalix.art.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VipCouponListTest {

    @Test
    public void addSavesTheListItIsCalledOn() {
        VipCouponList.Companion.setVipCouponList(new VipCouponList());
        VipCouponList own = new VipCouponList();

        own.add(2, 3, 1000L);
        VipCouponList.Companion.init();

        // What init reads back is the list that was added to, not the shared one it replaced.
        assertEquals(3, VipCouponList.Companion.getVipCouponList().getCouponList().size());
        assertEquals(2, VipCouponList.Companion.getVipCouponList().getCouponList().get(0).getCouponType());
    }
}
