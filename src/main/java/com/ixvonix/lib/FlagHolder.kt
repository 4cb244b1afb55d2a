package com.ixvonix.lib

/** noAds: set when the user bought ad removal; native ads then stay hidden. */
object FlagHolder {
    @JvmField
    var noAds = false
}
