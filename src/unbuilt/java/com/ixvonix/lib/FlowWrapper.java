/*
 * Adapts a FlowSource2 to the flow interfaces: collect hands the collector and continuation
 * straight to the wrapped source, and fuse delegates to Checks.fuseFlow with this wrapper, the
 * context, capacity and overflow policy.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class FlowWrapper implements Flow, FusableFlow, CollectableFlow {
    public final FlowSource2 flow;

    public FlowWrapper(final FlowSource2 flow) {
        this.flow = flow;
    }

    @Override
    public final FusableFlow fuse(final CoroutineContext taskScope, final int capacity, final OverflowPolicy overflowPolicy) {
        return Checks.fuseFlow(this, taskScope, capacity, overflowPolicy);
    }

    @Override
    public final Object collect(final CoroutineScope2 collector, final Continuation continuation) {
        return this.flow.collect(collector, continuation);
    }
}
