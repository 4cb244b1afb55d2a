package com.ixvonix.lib

import android.content.res.Resources
import android.os.SystemClock
import android.util.TypedValue
import android.view.View

/** View helpers of the painting screen: debounced clicks and dp sizes. */
object ViewExtensions {
    /** Runs action on a click of view, ignoring clicks less than intervalMs after the last one. */
    @JvmStatic
    fun setDebouncedClick(intervalMs: Long, view: View, action: () -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= intervalMs) {
                last = now
                action()
            }
        }
    }

    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
