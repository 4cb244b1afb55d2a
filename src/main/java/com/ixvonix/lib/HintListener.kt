package com.ixvonix.lib

/**
 * The reward loading dialog's view of the hint ads: isHintEnabled whether the rewarded (false) or
 * the double-hint (true) ad is ready, onHintAdResult to show it, isLocked whether hints are locked.
 */
interface HintListener {
    fun isHintEnabled(interstitial: Boolean): Boolean

    fun onHintAdResult(interstitial: Boolean)

    fun isLocked(): Boolean
}
