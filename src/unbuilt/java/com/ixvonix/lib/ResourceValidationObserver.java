package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.norsalix.art.activity.ResourceValidationActivity;
import kotlin.Unit;

public final class ResourceValidationObserver implements Iw {

    public final ResourceValidationActivity activity;
    public final HideRunnable hideRunnable;
    public final S10 observerHolder;
    public final MutableLiveData liveData;

    public ResourceValidationObserver(ResourceValidationActivity activity, HideRunnable hideRunnable, S10 observerHolder, MutableLiveData liveData) {
        this.activity = activity;
        this.hideRunnable = hideRunnable;
        this.observerHolder = observerHolder;
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        // The pending hide is cancelled first, so it cannot fire after this callback has run.
        this.activity.handler.removeCallbacks(this.hideRunnable);
        // observerHolder.a must hold an Observer by now, or the cast throws.
        Observer observer = (Observer) this.observerHolder.a;
        this.liveData.l(observer);
        return Unit.INSTANCE;
    }
}
