package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

/**
 * Third name for Kotlin's ContinuationImpl (see SuspendContinuation).
 */
public abstract class li extends SuspendContinuation {

    protected li(Continuation<Object> completion) {
        super(completion);
    }
}
