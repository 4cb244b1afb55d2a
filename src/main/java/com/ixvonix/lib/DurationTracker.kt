package com.ixvonix.lib

import android.os.SystemClock

/** Sums the time a painting is on screen: resume starts a stint, pause adds it to elapsed (ms). */
class DurationTracker {
    var state = "none"
    var elapsed = 0L
    var startTime = 0L

    fun resume() {
        if (state != "start") {
            startTime = SystemClock.elapsedRealtime()
            state = "start"
        }
    }

    fun pause() {
        if (state == "start") {
            elapsed += SystemClock.elapsedRealtime() - startTime
            state = "stop"
        }
    }
}
