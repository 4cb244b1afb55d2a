package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Makes the buffer channel of a buffered flow. */
object ChannelFactory {
    @JvmStatic
    fun create(capacity: Int, overflowMode: BufferOverflow): Channel<Any?> = Channel(capacity, overflowMode)
}

/**
 * The coroutine that produces a buffered flow's values into [buffer], run in [context]; it is the
 * channel the values are read from. The buffer closes when the block ends (with its error, if
 * any).
 */
class ProducerJob(private val context: CoroutineContext, private val buffer: Channel<Any?>) :
    Channel<Any?> by buffer, ProducerScope<Any?> {
    private var job: Job? = null

    override val channel: SendChannel<Any?>
        get() = buffer

    override val coroutineContext: CoroutineContext
        get() = job?.let { context + it } ?: context

    fun start(mode: CoroutineStart, receiver: ProducerScope<Any?>, block: CollectBlock) {
        job = CoroutineScope(context).launch(start = mode) {
            try {
                block(receiver)
                buffer.close()
            } catch (e: Throwable) {
                buffer.close(e)
                throw e
            }
        }
    }
}

/** The producer's body: the flow sends its values into the producer scope. */
class CollectBlock(private val flow: BufferedFlowSource) {
    suspend operator fun invoke(scope: ProducerScope<Any?>) {
        flow.collectTo(scope)
    }
}

/** Forwards the values of a channel to a collector. */
object FlowEmitter {
    /** With consume, the channel is cancelled when the forwarding ends early or fails. */
    suspend fun emitAll(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
        if (consume) {
            collector.emitAll(channel)
        } else {
            for (value in channel) {
                collector.emit(value)
            }
        }
    }
}
