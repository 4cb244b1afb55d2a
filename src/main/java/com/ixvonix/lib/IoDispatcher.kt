package com.ixvonix.lib

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * kotlinx.coroutines' IO dispatcher under the name its callers use. CoroutineDispatchers.IO,
 * Dispatch.io and DispatcherProvider.io are the same dispatcher.
 */
object IoDispatcher {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.IO
}
