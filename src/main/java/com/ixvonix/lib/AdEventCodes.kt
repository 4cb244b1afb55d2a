package com.ixvonix.lib

/** The ad event codes under the name some callers read (the same values as AdEvents). */
object AdEventCodes {
    const val AD_EVENT_CODE_SHOULD_SHOW_AD = AdEvents.AD_EVENT_CODE_SHOULD_SHOW_AD
}
