package com.ixvonix.lib

/**
 * The painting screen's ad-side listener: onDrawingVisible once the painting shows (the contour
 * failure toast path), onUnlockAllRequested to open the unlock-all store.
 */
interface AdListener2 {
    fun onDrawingVisible()

    fun onUnlockAllRequested()
}
