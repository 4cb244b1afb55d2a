/*
 * Routes each emitted value either into a ProducerScope channel or into a StateStore's stateRef,
 * chosen by kind.
 */
package com.ixvonix.lib

import kotlinx.coroutines.flow.FlowCollector

class StateFlowCollector(
    val target: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(state: Any?) {
        when (kind) {
            0 -> {
                // Null is replaced by l3.b before sending.
                val value = state ?: l3.b
                (target as kotlinx.coroutines.channels.ProducerScope<Any?>).channel.send(value)
            }
            else -> {
                (target as StateStore).stateRef.set(state as StoredState?)
            }
        }
    }
}
