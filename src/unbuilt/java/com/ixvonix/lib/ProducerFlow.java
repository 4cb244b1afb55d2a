package com.ixvonix.lib;

/**
 * create returns a copy with a new context, capacity and overflow but the same block and upstream,
 * so this flow is never mutated.
 */
public final class ProducerFlow extends ChannelFlowBase {
    public final TransformBlock scope;

    public ProducerFlow(TransformBlock block, FlowSource upstream, TaskScope context, int capacity, OverflowStrategy overflow) {
        super(capacity, overflow, context, upstream);
        this.scope = block;
    }

    @Override
    public final BaseChannelFlow create(TaskScope context, int capacity, OverflowStrategy overflow) {
        return new ProducerFlow(this.scope, this.upstream, context, capacity, overflow);
    }

    @Override
    public final Object collectTo(CoroutineScope2 producerScope, Continuation3 continuation) {
        Object awaitResult = AbstractSerialEncoder.awaitResult(new CollectToBlock(this, producerScope, null), continuation);
        // The suspension marker is passed through unchanged. Otherwise collection completes with
        // Unit.
        if (awaitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return awaitResult;
        }
        return Unit.INSTANCE;
    }
}
