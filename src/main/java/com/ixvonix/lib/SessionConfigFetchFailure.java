/*
 * Suspend lambda that logs a remote-config fetch failure as an error under the tag
 * "SessionConfigFetcher", with the message appended. create stores the message in L$0 on a fresh
 * instance. invoke casts the value to String, builds through create and runs the body at once,
 * returning Unit.
 */
package com.ixvonix.lib;

import android.util.Log;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class SessionConfigFetchFailure extends SuspendLambda implements SuspendFunction {
    /**
     * Message string set by create; it is null on an instance built any other way.
     */
    public Object L$0;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DebugFlags.throwOnFailure(result);
        // The message is cast to String, and a null message is printed as "null".
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) L$0);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object message, Continuation completion) {
        SessionConfigFetchFailure continuation = new SessionConfigFetchFailure(2, completion);
        continuation.L$0 = message;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a String fails here with ClassCastException.
        SessionConfigFetchFailure continuation = (SessionConfigFetchFailure) create((String) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    public SessionConfigFetchFailure(int arity, Continuation completion) {
        super(arity, completion);
    }
}
