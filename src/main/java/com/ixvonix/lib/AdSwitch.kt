package com.ixvonix.lib

/** The ads switch (FeatureFlags.enabled) under the names the ad screens read. */
object AdSwitch {
    @JvmStatic
    val enabled: Boolean
        get() = FeatureFlags.enabled

    @JvmStatic
    val isEnabled: Boolean
        get() = FeatureFlags.enabled
}
