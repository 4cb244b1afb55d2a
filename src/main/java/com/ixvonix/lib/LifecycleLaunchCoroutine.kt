package com.ixvonix.lib

import kotlin.coroutines.Continuation

/**
 * Waits [delayMillis], then runs [listener] (ActivityIntents.launchInLifecycle without the resumed
 * check). The last constructor argument is the caller's continuation, which is not needed here.
 */
class LifecycleLaunchCoroutine(
    private val delayMillis: Long,
    private val listener: BannerListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    suspend fun execute() {
        CalendarUtil.delay(delayMillis)
        listener.invoke()
    }
}
