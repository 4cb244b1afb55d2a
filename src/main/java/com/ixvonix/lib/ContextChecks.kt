package com.ixvonix.lib

import android.app.Activity
import android.content.Context

/** Whether a context may still load images: an activity must be neither finishing nor destroyed. */
object ContextChecks {
    @JvmStatic
    fun isAlive(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity) return !context.isFinishing && !context.isDestroyed
        return true
    }
}
