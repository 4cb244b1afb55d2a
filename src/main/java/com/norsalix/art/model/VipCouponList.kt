/*
 * Keeps the VIP coupons in one shared list that is saved as Gson JSON under a fixed preference
 * key. init must run to load the saved list. add and remove change the list and then rewrite all
 * of it.
 */
package com.norsalix.art.model

import com.google.gson.Gson
import com.ixvonix.lib.ActivityCollections

class VipCouponList(
    var couponList: MutableList<VipCoupon> = mutableListOf()
)  {

    companion object {
        var vipCouponList = VipCouponList()

        private fun getSavedKey(): String {
            return "prefVipCoupon"
        }

        fun init() {
            vipCouponList = try {
                val jsonString = ActivityCollections.getString(getSavedKey(), "{}")
                Gson().fromJson(jsonString, VipCouponList::class.java)
                    ?: VipCouponList()
            } catch (e: Exception) {
                // A parse failure throws away the saved data and starts from an empty list.
                VipCouponList()
            }
        }
    }

    fun add(couponType: Int, count: Int = 1, timestamp: Long = System.currentTimeMillis()) {
        // All count copies share one timestamp, so each remove call takes out only one of them.
        for (i in 0 until count) {
            couponList.add(VipCoupon(couponType, timestamp))
        }
        save()
    }

    fun remove(coupon: VipCoupon): Boolean {
        val index = couponList.indexOfFirst { it.couponType == coupon.couponType && it.timestamp ==coupon.timestamp }
        if (index != -1) {
            couponList.removeAt(index)
            save()
            return true
        }
        return false
    }

    fun save() {
       ActivityCollections.putString(getSavedKey(), Gson().toJson(this))
    }
}
