/*
 * Forwards a Java-style launch call and its default-argument mask unchanged to
 * CoroutineBuilders.launch. That method fills in the defaults and starts the coroutine.
 */
package com.ixvonix.lib

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/**
 * Second name for CoroutineBuilders.launch with the default-argument mask.
 */
object Coroutines {
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = CoroutineBuilders.launch(scope, context, start, block, mask)
}
