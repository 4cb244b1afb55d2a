package com.ixvonix.lib

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Fourth name for IoDispatcher.
 */
object DispatcherProvider {
    /**
     * JvmField lets Java code read io directly, with no getter call.
     */
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
