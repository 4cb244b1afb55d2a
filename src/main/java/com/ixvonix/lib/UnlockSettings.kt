package com.ixvonix.lib

/** The unlock rules of locked paintings. */
object UnlockSettings {
    /** Locked paintings must be unlocked first while ad unlock is on (FeatureFlags.enabled). */
    @JvmStatic
    val requiresUnlock: Boolean
        get() = FeatureFlags.enabled

    /** The rewarded-ad unlock is offered while ads are on (AdSwitch.enabled). */
    @JvmStatic
    fun isEnabled(): Boolean = AdSwitch.enabled
}
