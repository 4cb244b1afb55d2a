package com.ixvonix.lib

import android.os.Bundle

object ReportUtils {
    /** Wraps a failure to subscribe so that it is thrown with the original as cause. */
    @JvmStatic
    fun wrapSubscribeError(e: Throwable, message: String, cause: Throwable): RuntimeException {
        CommonUtils.throwIfFatal(e)
        SingleTask.onError(e)
        return NullPointerException(message).apply { initCause(cause) }
    }

    /** Logs [event] with the card's name under [key]. */
    @JvmStatic
    fun logCardEvent(key: String, cardName: String?, event: String) {
        Analytics.logEvent(Bundle().apply { putString(key, cardName) }, event)
    }
}
