package com.ixvonix.lib

/**
 * The painting screen's ad-side listener: onDrawingVisible once the painting shows (the contour
 * failure toast path), onAutoFillToggled to request an interstitial (true) or a hint ad (false),
 * onUnlockAllRequested to open the unlock-all store.
 */
interface AdListener2 {
    fun onDrawingVisible()

    fun onAutoFillToggled(interstitial: Boolean)

    fun onUnlockAllRequested()
}
