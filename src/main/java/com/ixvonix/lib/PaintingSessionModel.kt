package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** The painting session's clock: elapsedSeconds is the time spent painting, ticked by the session timer. */
class PaintingSessionModel {
    val elapsedSeconds = MutableLiveData(0L)

    fun tick(seconds: Long) {
        elapsedSeconds.value = (elapsedSeconds.value ?: 0L) + seconds
    }
}
