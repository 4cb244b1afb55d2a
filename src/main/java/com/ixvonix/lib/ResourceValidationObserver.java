/*
 * Callback that, whatever argument it gets, cancels the activity's pending hideRunnable on its
 * handler and detaches the observer held in observerHolder from liveData, returning Unit. The
 * observer is read from the Ref at call time, so it may be stored there after this callback is
 * built.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.norsalix.art.activity.ResourceValidationActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class ResourceValidationObserver implements Function1 {

    public final ResourceValidationActivity activity;
    public final HideRunnable hideRunnable;
    /**
     * Shared Ref; its element is read only when invoke runs.
     */
    public final Ref.ObjectRef observerHolder;
    public final MutableLiveData liveData;

    public ResourceValidationObserver(ResourceValidationActivity activity, HideRunnable hideRunnable, Ref.ObjectRef observerHolder, MutableLiveData liveData) {
        this.activity = activity;
        this.hideRunnable = hideRunnable;
        this.observerHolder = observerHolder;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        this.activity.handler.removeCallbacks(this.hideRunnable);
        // observerHolder.element must hold an Observer by now, or the cast throws.
        Observer observer = (Observer) this.observerHolder.element;
        this.liveData.removeObserver(observer);
        return Unit.INSTANCE;
    }
}
