package com.ixvonix.lib

import android.os.Bundle

/** Reports an event with its parameters to the app's own event log (Analytics). */
object EventReporter {
    @JvmStatic
    fun report(params: Bundle, name: String) {
        Analytics.logEvent(params, name)
    }
}
