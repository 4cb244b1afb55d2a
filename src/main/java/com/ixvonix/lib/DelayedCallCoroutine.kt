/*
 * Waits 3000 ms through CalendarUtil.delay, then calls task.onTimeout.
 */
package com.ixvonix.lib

class DelayedCallCoroutine(
    private val task: SwitchRunnable
) {
    suspend fun execute() {
        CalendarUtil.delay(3000L)
        task.onTimeout()
    }
}
