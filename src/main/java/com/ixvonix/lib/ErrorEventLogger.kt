package com.ixvonix.lib

/** Logs an error event (EventLogger.logEvent: a key, its value, the event name). */
object ErrorEventLogger {
    @JvmStatic
    fun log(key: String, value: String, event: String) {
        EventLogger.logEvent(key, value, event)
    }
}
