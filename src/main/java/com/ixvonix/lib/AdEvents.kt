package com.ixvonix.lib

/** The ad event codes the screens report through Tracking. */
object AdEvents {
    const val AD_EVENT_CODE_SHOULD_SHOW_AD = "should_show_ad"
}
