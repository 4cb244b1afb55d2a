package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

/**
 * Third name for Kotlin's SuspendLambda (see SuspendBlock).
 */
public abstract class hd0 extends SuspendBlock {

    protected hd0(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
