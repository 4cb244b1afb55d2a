package com.ixvonix.lib

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope

/**
 * Calls onIdle once the user has done nothing for more than 500 ms, while the checker runs (not
 * stopped or paused) and its host's scope is active. touch() marks activity and arms the check.
 */
class IdleChecker(@JvmField val host: Host, private val idleAction: () -> Unit) {
    /** What the checker belongs to: its scope ends the checks when cancelled. */
    class Host(@JvmField val scope: CoroutineScope)

    @JvmField var stopped = false
    @JvmField var paused = false
    private var lastActivity = System.currentTimeMillis()
    private val handler = Handler(Looper.getMainLooper())
    private val check = Runnable { LambdaDispatcher(this, 23).invoke() }

    /** Milliseconds since the last touch. */
    val idleTime: Long
        get() = System.currentTimeMillis() - lastActivity

    fun touch() {
        lastActivity = System.currentTimeMillis()
        handler.removeCallbacks(check)
        handler.postDelayed(check, 501L)
    }

    fun onIdle() = idleAction()

    fun stop() {
        stopped = true
        handler.removeCallbacks(check)
    }
}
