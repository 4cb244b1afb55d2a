package com.ixvonix.lib

import android.widget.Toast
import com.norsalix.art.PaintingApplication

/** Short toasts that the debug build shows for ad requests (only while DebugSettings.enabled). */
object DebugToast {
    @JvmStatic
    fun show(message: String) {
        val context = PaintingApplication.appContext ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
