/*
 * Adds delta to the card-event unlock coupon count kept in CouponStore; the stored value must be a
 * Number, or the cast throws.
 */
package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity

suspend fun unlockCouponCounter(activity: FragmentActivity, delta: Int) {
    val current = CouponStore.read(
        activity,
        EventTemplate.CARD_TEMPLATE_EVENTS,
        "prefCardEventUnlockCoupon",
        null,
    ) as Number
    CouponStore.write(
        activity,
        EventTemplate.CARD_TEMPLATE_EVENTS,
        "prefCardEventUnlockCoupon",
        current.toInt() + delta,
    )
}
