/*
 * Closes the open app-usage session as a hand-written coroutine: it takes
 * AppUsageTracker.sessionStartTime, clears it, adds the elapsed time to the stored "usage_time_ms"
 * total and saves the sum. label tracks the step to resume at: 0 on entry and 1 after the save,
 * which may suspend.
 */
package com.ixvonix.lib;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Closes the open app-usage session (see AppUsageTracker): adds its length to the saved total
 * ("usage_time_ms") and marks no session as open.
 */
public final class FinishSessionTask extends SuspendBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Context context;
    private int label;

    public FinishSessionTask(Context context, Continuation<Object> completion) {
        super(2, completion);
        this.context = context.getApplicationContext();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return new FinishSessionTask(context, completion);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((FinishSessionTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                long start = AppUsageTracker.sessionStartTime;
                // Zero means no session is open, so a repeated call adds nothing.
                if (start == 0L) {
                    return Unit.INSTANCE;
                }
                AppUsageTracker.sessionStartTime = 0L;
                long total = DataStoreHelper.getLong(context, DataStoreType.APP_USAGE, "usage_time_ms")
                        + Math.max(0L, System.currentTimeMillis() - start);
                // Set before the call so that resuming after a suspended save lands in case 1.
                label = 1;
                Object saved = AppUsageTracker.saveUsageValue(context, "usage_time_ms", total, this);
                // On suspension the marker goes back to the caller, which later resumes this with
                // the save's result.
                if (saved == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return saved;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
