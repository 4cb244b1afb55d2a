/*
 * Exposes the kotlinx.coroutines IO dispatcher as a static field for Java callers.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Second name for IoDispatcher.
 */
object CoroutineDispatchers {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO
}
