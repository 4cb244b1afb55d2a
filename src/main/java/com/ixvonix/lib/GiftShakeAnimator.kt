package com.ixvonix.lib

import android.os.Handler
import android.os.Looper
import android.view.View
import com.norsalix.art.activity.PaintingTaskActivity

/**
 * Shakes a gift icon of the painting screen to draw the eye: kind 1 the gift near the
 * double-hints threshold, kind 0 the double-hints panel's icon (attach finds it, startShake shakes
 * it every few seconds through runnable). handler, runnable and animator are the screen's.
 */
class GiftShakeAnimator(val kind: Int) {
    var canShake = false
    var handler: Any? = null
    var runnable: Any? = null
    var targetView: View? = null
    var animator: Any? = null

    fun attach(activity: PaintingTaskActivity) {
        targetView = activity.findViewById(LibId.iv_double_hints)
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
    }

    fun startShake() {
        canShake = true
        val h = handler as? Handler ?: return
        val r = runnable as? Runnable ?: return
        h.removeCallbacks(r)
        h.postDelayed(r, 3000L)
    }
}
