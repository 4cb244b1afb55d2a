/*
 * Channel-backed flow that holds a transform block and an upstream source and collects into a
 * producer scope. create builds a copy with a new context, capacity and overflow strategy while
 * reusing the block and upstream. collectTo runs a CollectToBlock through awaitResult.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ProducerFlow extends ChannelFlowBase {
    public final TransformBlock scope;

    public ProducerFlow(TransformBlock block, FlowSource upstream, CoroutineContext context, int capacity, OverflowStrategy overflow) {
        super(capacity, overflow, context, upstream);
        this.scope = block;
    }

    /**
     * The block and upstream are shared by reference with the new instance, and only the buffering
     * and context settings change.
     */
    @Override
    public final BaseChannelFlow create(CoroutineContext context, int capacity, OverflowStrategy overflow) {
        return new ProducerFlow(this.scope, this.upstream, context, capacity, overflow);
    }

    @Override
    public final Object collectTo(CoroutineScope2 producerScope, Continuation continuation) {
        Object awaitResult = AbstractSerialEncoder.awaitResult(new CollectToBlock(this, producerScope, null), continuation);
        // A suspended marker is passed straight back so the caller suspends too, and any completed
        // value is replaced by Unit.
        if (awaitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return awaitResult;
        }
        return Unit.INSTANCE;
    }
}
