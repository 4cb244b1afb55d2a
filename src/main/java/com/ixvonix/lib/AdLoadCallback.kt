package com.ixvonix.lib

import android.content.Context

/**
 * Hands the outcome of one AdMob load to the caller's listener: the loaded ad, or why nothing
 * loaded (kind 1: a banner).
 */
class AdLoadCallback(val kind: Int, private val listener: ActivityIntents?, val context: Context) {
    fun onLoaded(ad: Any?) {
        listener?.onLoaded(ad)
    }

    fun onFailed(message: String?) {
        listener?.onLoadFailed(message)
    }
}
