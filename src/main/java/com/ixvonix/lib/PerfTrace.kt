package com.ixvonix.lib

import android.os.SystemClock
import android.util.Log

/** Times named sections of work: start marks one, stop logs its duration when debug logging is on. */
object PerfTrace {
    private val starts = HashMap<String, Long>()

    @JvmStatic
    fun start(name: String) {
        synchronized(starts) { starts[name] = SystemClock.elapsedRealtime() }
    }

    @JvmStatic
    fun stop(name: String) {
        val start = synchronized(starts) { starts.remove(name) } ?: return
        if (DebugFlags.logEnabled.invoke()) {
            Log.d("PerfTrace", name + " " + (SystemClock.elapsedRealtime() - start) + " ms")
        }
    }
}
