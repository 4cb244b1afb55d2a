package com.ixvonix.lib;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Second name for Kotlin's SuspendLambda, the base of a suspend lambda's body: subclasses give
 * create and invokeSuspend, and the coroutine machinery runs them.
 */
public abstract class SuspendBlock extends SuspendLambda {

    protected SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
