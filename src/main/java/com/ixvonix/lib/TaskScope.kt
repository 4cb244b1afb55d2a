package com.ixvonix.lib

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context under the name Kotlin callers use.
 */
typealias TaskScope = CoroutineContext
