package com.ixvonix.lib

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Third name for CoroutineBuilders.launch with the default-argument mask.
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = CoroutineBuilders.launch(scope, context, start, block, mask)

    /** Launches [block] on the main thread, outside any screen's scope. */
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        CoroutineScope(kotlinx.coroutines.Dispatchers.Main + kotlinx.coroutines.SupervisorJob()).launch(block = block)
}
