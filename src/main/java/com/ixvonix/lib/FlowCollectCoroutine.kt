package com.ixvonix.lib

internal suspend fun FlowEmitFalseCoroutine(
    collector: ValueCollector,
    flow: BufferedFlowSource,
    scope: CoroutineScope2
) {
    // A capacity of -3 is replaced by -2 before the channel is created.
    val capacity = if (flow.capacity == -3) -2 else flow.capacity
    // The channel takes the adjusted capacity, the constant 4 and the flow's overflow mode.
    val channel = ChannelFactory.create(capacity, flow.overflowMode)
    val producer = ProducerJob(CoroutineContexts.combine(scope, flow.context), channel)
    producer.start(StartMode.ATOMIC, producer, CollectBlock(flow))
    // The producer fills the channel through CollectBlock, and emitAll forwards its values to
    // collector.
    FlowEmitter.emitAll(collector, producer, true)
}
