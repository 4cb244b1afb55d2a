/*
 * Completion callback with two modes chosen by the constructor: the TaskBridge form sets type 0
 * and the Callback1 form sets type 1. invoke ignores the Throwable it receives. In mode 0 it does
 * nothing when value is ResumeToken.emptyToken, and otherwise resolves owner.task with value; in
 * mode 1 it resolves the Callback1 owner with value. A non-null result from
 * AppContextHolder.resolve is dispatched on the coroutine context through DeviceUtils.dispatch.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ContinuationInvoker extends LambdaBase implements Callback1 {

    public final int type;
    /**
     * Holds a TaskBridge in mode 0 and a Callback1 in mode 1, so the casts in invoke depend on
     * type.
     */
    public final Object owner;
    public final Object value;
    /**
     * Holds an EmptyMarker that is cast to ScopeHolder in mode 0, and a CoroutineContext in mode
     * 1.
     */
    public final Object continuation;

    public ContinuationInvoker(Object value, TaskBridge owner, EmptyMarker continuation) {
        super(1);
        this.type = 0;
        this.value = value;
        this.owner = owner;
        this.continuation = continuation;
    }

    public ContinuationInvoker(Callback1 owner, Object value, CoroutineContext continuation) {
        super(1);
        this.type = 1;
        this.owner = owner;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object p1) {
        switch (this.type) {
            case 0: {
                Throwable it = (Throwable) p1;
                Object obj = this.value;
                // The comparison is by identity: only that exact token object suppresses the work.
                Object other = ResumeToken.emptyToken;

                if (obj != other) {
                    TaskBridge owner = (TaskBridge) this.owner;
                    EmptyMarker continuation = (EmptyMarker) this.continuation;
                    // The cast throws ClassCastException when the continuation is not a
                    // ScopeHolder.
                    CoroutineContext nextScope = ((ScopeHolder) continuation).scope;
                    com.facebook.bolts.h nextDefer = AppContextHolder.resolve(owner.task, obj, null);

                    // A null result from resolve means nothing is dispatched.
                    if (nextDefer != null) {
                        DeviceUtils.dispatch(nextScope, nextDefer);
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                Throwable it = (Throwable) p1;
                Callback1 owner = (Callback1) this.owner;
                Object value = this.value;
                CoroutineContext scope = (CoroutineContext) this.continuation;

                com.facebook.bolts.h nextDefer = AppContextHolder.resolve(owner, value, null);
                if (nextDefer != null) {
                    DeviceUtils.dispatch(scope, nextDefer);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
