package com.ixvonix.lib

import android.os.Bundle

/** Logs an event with one parameter: logEvent(key, value, name). */
object EventsKt {
    @JvmStatic
    fun logEvent(key: String, value: String?, name: String) {
        val bundle = Bundle()
        bundle.putString(key, value)
        Analytics.logEvent(bundle, name)
    }
}
