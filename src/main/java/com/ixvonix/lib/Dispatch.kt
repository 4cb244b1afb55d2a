/*
 * Gives Java callers the coroutine IO pool as a plain static field.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Third name for IoDispatcher.
 */
object Dispatch {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
