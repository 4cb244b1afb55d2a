package com.ixvonix.lib

/** The ad event codes under another name that some callers read (the same values as AdEvents). */
object AdEventCode {
    const val AD_EVENT_CODE_SHOULD_SHOW_AD = AdEvents.AD_EVENT_CODE_SHOULD_SHOW_AD
    const val AD_EVENT_CODE_DISPLAYED = AdEvents.AD_EVENT_CODE_DISPLAYED
    const val AD_EVENT_CODE_CLICKED = AdEvents.AD_EVENT_CODE_CLICKED
    const val AD_EVENT_CODE_REWARD = AdEvents.AD_EVENT_CODE_REWARD
}
