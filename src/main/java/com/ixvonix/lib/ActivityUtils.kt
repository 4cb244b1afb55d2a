package com.ixvonix.lib

import android.app.Activity

object ActivityUtils {
    /** True while the activity is neither finishing nor destroyed. */
    @JvmStatic
    fun isAlive(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
