/*
 * Coroutine body that finishes every activity held in a validation activity's list and then clears
 * that activity's pending task. create binds a fresh copy to the same activity, invoke runs its
 * body at once, and the body never suspends.
 */
package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.activity.ResourceValidationActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class FinishActivitiesAction extends SuspendLambda implements SuspendFunction {
    public final ResourceValidationActivity activity;

    public FinishActivitiesAction(ResourceValidationActivity activity, Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored, and each new instance shares the same activity.
        return new FinishActivitiesAction(activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        FinishActivitiesAction action = (FinishActivitiesAction) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs to completion without suspending, so its return value is dropped and Unit
        // is returned.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        DebugFlags.throwOnFailure(result);
        // Iterate over a copy so finishing activities cannot disturb the loop
        for (Activity activity : (List<Activity>) ListHelper.toList(activity.activityList)) {
            activity.finish();
        }
        // Runs only after every activity in the copy has been asked to finish.
        activity.pendingTask = null;
        return Unit.INSTANCE;
    }
}
