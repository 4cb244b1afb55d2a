package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Records each painting that the task detail dialog opens (its id and where it was opened from)
 * as an analytics event. Ready while the application context is there to log with.
 */
class IntentSdk(private val context: Context) {
    fun isReady(): Boolean = AppContextHolder.context != null

    fun attach(intent: Intent) {
        val params = Bundle()
        params.putString("task_id", intent.getStringExtra("extra_id"))
        params.putString("from", intent.getStringExtra("from"))
        Analytics.logger.logEvent(params, "open_painting")
    }
}
