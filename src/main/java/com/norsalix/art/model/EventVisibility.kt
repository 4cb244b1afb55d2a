package com.norsalix.art.model

import androidx.lifecycle.MutableLiveData

/**
 * Event entries (event, challenge and activity lists) that must be hidden now: a painting of theirs
 * was changed outside them. Reading forceHideEvent raises the request; the event screens observe
 * eventHideRequests and hide their entry.
 */
object EventVisibility {
    @JvmField
    val eventHideRequests = MutableLiveData<Long>()
}

/** Asks the event screens to hide their entry (the read is the request). */
val forceHideEvent: Unit
    get() {
        EventVisibility.eventHideRequests.postValue(System.currentTimeMillis())
    }
