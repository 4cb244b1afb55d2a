package com.ixvonix.lib

import android.os.Build
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

/**
 * Light status-bar icons, for a dark status bar (API 30+).
 */
object LightAppearanceHelper {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.R)
    fun apply(controller: WindowInsetsController) {
        controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
    }
}
