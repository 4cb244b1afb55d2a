package com.ixvonix.lib

/** Feature switches of the painting screen: hintGuideDisabled stops the hint guide. */
object Flags {
    @JvmField
    var hintGuideDisabled = false
}
