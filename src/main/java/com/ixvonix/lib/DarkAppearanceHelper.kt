/*
 * Turns on the light-status-bar appearance flag, which gives dark status-bar icons.
 */
package com.ixvonix.lib

import android.os.Build
import android.view.WindowInsetsController
import androidx.annotation.RequiresApi

/**
 * Dark status-bar icons, for a light status bar (API 30+).
 */
object DarkAppearanceHelper {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.R)
    fun apply(controller: WindowInsetsController) {
        // The flag is both the value and the mask, so only that bit changes and other appearance
        // flags stay as they are.
        controller.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
        )
    }
}
