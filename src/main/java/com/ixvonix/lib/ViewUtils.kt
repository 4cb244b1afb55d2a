package com.ixvonix.lib

import android.content.Context
import android.os.SystemClock
import android.view.View

object ViewUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float = DisplayUtils.dpToPx(dp)

    /** The status bar height in px from the framework dimension (0 when the framework has none). */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Sets a click listener that ignores clicks coming within [intervalMs] of the last one taken. */
    @JvmStatic
    fun setThrottledClickListener(intervalMs: Long, view: View, action: (View) -> Any?) {
        var last = 0L
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= intervalMs) {
                last = now
                action(v)
            }
        }
    }
}
