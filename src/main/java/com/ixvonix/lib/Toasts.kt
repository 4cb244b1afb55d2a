package com.ixvonix.lib

import android.content.Context
import android.widget.Toast

/** Short messages of the screens: make(resId, context, duration) is Toast.makeText. */
object Toasts {
    @JvmStatic
    fun make(resId: Int, context: Context, duration: Int): Toast = Toast.makeText(context, resId, duration)
}
