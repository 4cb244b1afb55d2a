package com.ixvonix.lib

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The coroutine contexts the code runs blocks in. */
object CoroutineContexts {
    /** Blocking work (files, network): the IO dispatcher. */
    @JvmField
    val background: CoroutineContext = Dispatchers.IO

    /** The context of a coroutine started in scope with the extra elements of context. */
    @JvmStatic
    fun combine(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext): CoroutineContext =
        scope.coroutineContext + context
}
