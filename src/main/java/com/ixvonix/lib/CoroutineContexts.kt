package com.ixvonix.lib

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The coroutine contexts the code runs blocks in. */
object CoroutineContexts {
    /** Blocking work (files, network): the IO dispatcher. */
    @JvmField
    val background: CoroutineContext = Dispatchers.IO
}
