package com.ixvonix.lib

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Context checks: isContextValid while the context's activity (if any) is neither finishing nor destroyed. */
object ContextUtils {
    @JvmStatic
    fun isContextValid(context: Context?): Boolean {
        var current = context
        while (current is ContextWrapper && current !is Activity) {
            current = current.baseContext
        }
        if (current is Activity) {
            return !current.isFinishing && !current.isDestroyed
        }
        return context != null
    }
}
