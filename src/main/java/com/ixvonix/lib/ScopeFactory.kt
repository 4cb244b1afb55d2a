package com.ixvonix.lib

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * kotlinx.coroutines' CoroutineScope(context) under the name its callers use: the scope gets a
 * Job when the context has none, so it can be cancelled. Scopes.scopeOf is the same.
 */
object ScopeFactory {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
