package com.ixvonix.lib

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/** A flow collector of any values (what FlowEmitFalseCoroutine forwards a buffered flow to). */
typealias ValueCollector = FlowCollector<Any?>

/** How a producer coroutine starts (kotlinx CoroutineStart: DEFAULT, LAZY, ATOMIC, UNDISPATCHED). */
typealias StartMode = kotlinx.coroutines.CoroutineStart

/**
 * A flow whose values are produced in their own coroutine into a buffer of [capacity] (a kotlinx
 * Channel capacity; -3 asks for the default buffer) with [overflowMode], in [context]; collectTo
 * sends its values into the producer.
 */
interface BufferedFlowSource {
    val capacity: Int
    val overflowMode: BufferOverflow
    val context: CoroutineContext

    suspend fun collectTo(scope: ProducerScope<Any?>)
}
