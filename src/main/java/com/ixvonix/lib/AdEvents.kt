package com.ixvonix.lib

/** The ad event codes the screens report through Tracking. */
object AdEvents {
    const val AD_EVENT_CODE_SHOULD_SHOW_AD = "should_show_ad"
    const val AD_EVENT_CODE_DISPLAYED = "displayed"
    const val AD_EVENT_CODE_CLICKED = "clicked"
    const val AD_EVENT_CODE_REWARD = "reward"
}
