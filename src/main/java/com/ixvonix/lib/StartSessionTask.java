/*
 * Runs one step of an app-usage session start as a resumable coroutine body. invoke makes a fresh
 * copy through create and runs it, so each call begins at label 0. label records where
 * invokeSuspend resumes: step 0 stores the start time in AppUsageTracker and asks it to save that
 * time. If the save pauses, the body returns and later re-enters at step 1. Both paths end by
 * re-arming AppUsageTracker's check on its handler.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.activity.BaseActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Opens an app-usage session (see AppUsageTracker): notes its start time, saves it as
 * "session_start_time" and starts the ten-minute check.
 */
public final class StartSessionTask extends SuspendBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final Context context;
    /**
     * Resume point: 0 before the save, 1 once the save has paused and resumed; any other value
     * throws.
     */
    private int label;

    public StartSessionTask(BaseActivity activity, Continuation<Object> completion) {
        this(activity.getApplicationContext(), completion);
    }

    private StartSessionTask(Context context, Continuation<Object> completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        // A new instance with the same context, so the scope argument is unused and each run
        // starts from label 0.
        return new StartSessionTask(context, completion);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((StartSessionTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                long now = System.currentTimeMillis();
                AppUsageTracker.sessionStartTime = now;
                // Set before the save call, so a resumption after a pause enters case 1 and skips
                // the time and save steps.
                label = 1;
                Object saved = AppUsageTracker.saveUsageValue(context, "session_start_time", now, this);
                // Returning the suspended marker tells the caller the coroutine paused; the check
                // is re-armed only when it resumes.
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
        // Removing first leaves at most one pending check: sessions started at minute 0 and minute
        // 3 give a single check at minute 13.
        AppUsageTracker.handler.removeCallbacks(AppUsageTracker.checkRunnable);
        AppUsageTracker.handler.postDelayed(AppUsageTracker.checkRunnable, 600000L);
        return Unit.INSTANCE;
    }
}
