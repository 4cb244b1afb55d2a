package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.os.Handler
import android.os.Looper

/** Closes the page through callback if the exit ad has not ended within five seconds. */
class ExitAdTimeout(val callback: ExitAdCallback, val continuation: Any?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        Handler(Looper.getMainLooper()).postDelayed({ callback.invoke() }, 5000L)
        return Unit
    }
}
