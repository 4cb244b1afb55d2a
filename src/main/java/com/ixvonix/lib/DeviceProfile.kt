package com.ixvonix.lib

import android.app.ActivityManager
import android.content.Context

/** The device's class: isLowEnd for low-RAM devices, where the painting screen drops its effects. */
object DeviceProfile {
    @JvmStatic
    val isLowEnd: Boolean by lazy {
        val manager = AppContextHolder.appContext().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        manager?.isLowRamDevice ?: false
    }
}
