/*
 * Two-argument suspend lambda that blocks the running thread on a CountDownLatch until it reaches
 * zero, then returns Unit. create builds a fresh instance sharing the same latch with the given
 * completion. invoke builds one through create and runs its body directly, so the caller blocks
 * too.
 */
package com.ixvonix.lib;

import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class LatchAwaitCoroutine extends SuspendLambda implements SuspendFunction {
    public final CountDownLatch latch;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // An earlier failure carried in result is rethrown before waiting starts.
            DebugFlags.throwOnFailure(result);
            // await blocks the thread rather than suspending, and an InterruptedException from it
            // passes through the catch unchanged.
            latch.await();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LatchAwaitCoroutine(latch, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to CoroutineScope, so any other type fails here with
        // ClassCastException.
        LatchAwaitCoroutine continuation = (LatchAwaitCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    public LatchAwaitCoroutine(CountDownLatch latch, Continuation completion) {
        super(2, completion);
        this.latch = latch;
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping. The generic cast is erased,
     * so the original exception reaches the caller.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
