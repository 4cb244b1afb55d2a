package com.ixvonix.lib

import android.util.Log

/** The global hook for errors that a stream could not deliver. */
object SingleTask {
    @JvmStatic
    fun onError(e: Throwable) {
        Log.e("SingleTask", "undeliverable error", e)
    }

    @JvmStatic
    fun reportError(e: Throwable) = onError(e)
}
