package com.ixvonix.lib

/** A handle on the remote config for one feature of the painting screen (kind names it). */
class RemoteConfigAccessor(val kind: Int) {
    val config: RemoteConfig
        get() = RemoteConfig.getInstance()
}
