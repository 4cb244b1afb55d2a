/*
 * Collects any flow into an untyped collector through the standard collect.
 */
package com.ixvonix.lib

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun Flow<*>.collectFlowContinuation(collector: FlowCollector<Any?>) =
    collect(collector)
