package com.ixvonix.lib

import android.content.Context
import android.net.ConnectivityManager

/** Device state checks: isOnline when a network is connected. */
object DeviceChecks {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
