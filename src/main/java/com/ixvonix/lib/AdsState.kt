package com.ixvonix.lib

/** Whether ads run at all (the ad layer's FeatureFlags.enabled). */
object AdsState {
    @JvmStatic
    val adsEnabled: Boolean
        get() = FeatureFlags.enabled
}
