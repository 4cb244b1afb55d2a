/*
 * Continuation for the suspending OwnerHolder.suspendStep: on resume it stores the result, sets
 * the sign bit of label, and calls suspendStep again with itself.
 */
package com.ixvonix.lib;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * 挂起调用 OwnerHolder.suspendStep 时使用的续体。
 */
public final class OwnerHolderContinuation extends SuspendContinuation {

    public final OwnerHolder owner;
    public int label;
    public Object result;

    public OwnerHolderContinuation(OwnerHolder ownerHolder, SuspendContinuation continuation) {
        super(continuation);
        this.owner = ownerHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object suspendStep = OwnerHolder.suspendStep(this.owner, this);
        // Any result other than COROUTINE_SUSPENDED is wrapped in a ResultWrapper before it is
        // returned.
        return suspendStep == CoroutineSingletons.COROUTINE_SUSPENDED ? suspendStep : new ResultWrapper(suspendStep);
    }
}
