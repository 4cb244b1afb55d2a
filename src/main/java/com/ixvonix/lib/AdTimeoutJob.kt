package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

/** Ends the ad flow after DelayedCallCoroutine's wait if the shown ad has not ended it by then. */
class AdTimeoutJob(
    private val action: SwitchRunnable,
    private val unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayedCallCoroutine(action).execute()
    }
}
