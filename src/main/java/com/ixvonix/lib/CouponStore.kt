package com.ixvonix.lib

import android.content.Context

/**
 * The coupon counters of the event templates, kept in the app's preferences under their key (the
 * card events' unlock coupons are "prefCardEventUnlockCoupon", as the developer panel adds them).
 */
object CouponStore {
    /** The stored count, or defaultValue when the key has none. */
    @JvmStatic
    fun read(context: Context, template: EventTemplate, key: String, defaultValue: Any?): Any? {
        val prefs = Prefs.getPreferences(context)
        return if (prefs.contains(key)) prefs.getInt(key, 0) else defaultValue
    }

    @JvmStatic
    fun write(context: Context, template: EventTemplate, key: String, value: Int) {
        Prefs.putInt(context, value, key)
    }
}
