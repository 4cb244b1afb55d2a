package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Ends the ad flow after a timeout if the shown ad has not closed it by then. */
class AdTimeoutJob(
    private val action: AdFinishAction,
    private val unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(TIMEOUT_MS)
        action.proceed()
    }

    companion object {
        const val TIMEOUT_MS = 8000L
    }
}
