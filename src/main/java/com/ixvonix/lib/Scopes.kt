/*
 * Wraps context in a scope, adding a Job when it lacks one.
 */
package com.ixvonix.lib

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Second name for ScopeFactory.
 */
object Scopes {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
