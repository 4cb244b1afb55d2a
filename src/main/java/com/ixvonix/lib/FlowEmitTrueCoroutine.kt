/*
 * Sends the value true to this holder's signalFlow, then returns.
 */
package com.ixvonix.lib

internal suspend fun FlowHolder.FlowEmitTrueCoroutine(scope: CoroutineScope2) {
    signalFlow.emit(true)
}
