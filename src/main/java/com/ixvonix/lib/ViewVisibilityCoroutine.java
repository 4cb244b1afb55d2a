/*
 * Suspend lambda that hides the owner's target view when the owner's shouldHide callback returns
 * true. It never suspends: invokeSuspend finishes in one pass and returns Unit.
 */
package com.ixvonix.lib;

import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class ViewVisibilityCoroutine extends SuspendLambda implements SuspendFunction {
    public final BitmapRequest owner;

    public ViewVisibilityCoroutine(BitmapRequest request, Continuation continuation) {
        super(2, continuation);
        this.owner = request;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewVisibilityCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh coroutine for the given scope and continuation and runs its body
        // at once, returning Unit rather than the body's own result.
        ViewVisibilityCoroutine coroutine = (ViewVisibilityCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DebugFlags.checkResult(obj);
        if (((Boolean) this.owner.shouldHide.invoke()).booleanValue()) {
            View view = this.owner.targetView;
            if (view != null) {
                // 8 is View.GONE, so the view also stops taking up layout space; a null targetView
                // is skipped.
                view.setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
