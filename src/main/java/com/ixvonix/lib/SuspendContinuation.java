package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Second name for Kotlin's ContinuationImpl, the state object of one suspend function call.
 */
public abstract class SuspendContinuation extends ContinuationImpl {

    protected SuspendContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
