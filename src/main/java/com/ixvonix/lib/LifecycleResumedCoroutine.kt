package com.ixvonix.lib

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed

class LifecycleResumedCoroutine(
    private val delayMillis: Long,
    private val owner: LifecycleOwner,
    private val listener: BannerListener
) {
    /** As ActivityIntents calls it: the last argument is its continuation, not needed here. */
    constructor(
        delayMillis: Long,
        owner: LifecycleOwner,
        listener: BannerListener,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(delayMillis, owner, listener)

    /**
     * The delay comes first, so the resumed check reflects the owner's state after the wait, not
     * before.
     */
    suspend fun execute() {
        CalendarUtil.delay(delayMillis)

        // Runs the listener right away when already resumed, otherwise waits for RESUMED;
        // throws LifecycleDestroyedException once the owner is destroyed
        owner.withResumed {
            listener.invoke()
        }
    }
}
