/*
 * Moves delivery of a single success value or error onto the given scheduler before passing it
 * downstream. The object doubles as the atomic slot for the current Cancelable: onSubscribe fills
 * it, onSuccess and onError save the result in a field and replace the slot with the scheduled
 * task, and run then forwards whichever result was saved.
 */
package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands itself to the scheduler on success or error, then forwards the result to the downstream observer.
 */
public final class DelayedSingleObserver extends AtomicReference implements ItemClickListener, Cancelable, Runnable {

    private static final long serialVersionUID = 3528003840217436037L;

    public final ItemClickListener downstream;

    public final Scheduler scheduler;

    public Object value;

    public Throwable error;

    public DelayedSingleObserver(ItemClickListener downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Cancelable d) {
        // Downstream gets onSubscribe only when setOnce accepts d, and it receives this object as
        // its handle.
        if (CancelableRefs.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        CancelableRefs.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return CancelableRefs.isDisposed((Cancelable) get());
    }

    @Override
    public void onSuccess(Object value) {
        this.value = value;
        Scheduler scheduler = this.scheduler;
        scheduler.getClass();
        Cancelable d = scheduler.scheduleDirect(this, 0L, TimeUnit.NANOSECONDS);
        CancelableRefs.replace(this, d);
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        Scheduler scheduler = this.scheduler;
        scheduler.getClass();
        Cancelable d = scheduler.scheduleDirect(this, 0L, TimeUnit.NANOSECONDS);
        CancelableRefs.replace(this, d);
    }

    @Override
    public void run() {
        // A non-null error takes precedence; otherwise value is forwarded, even when it is null.
        Throwable e = error;
        if (e != null) {
            downstream.onError(e);
        } else {
            downstream.onSuccess(value);
        }
    }
}
