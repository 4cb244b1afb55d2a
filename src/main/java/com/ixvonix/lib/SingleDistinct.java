package com.ixvonix.lib;

/**
 * Hands the handle and the one result (or error) of a single piece of work to downstream on
 * scheduler's thread (the main thread, as used), one hand-over per event.
 */
public final class SingleDistinct implements ItemClickListener {
    public final ItemClickListener downstream;
    public final TaskScheduler scheduler;

    public SingleDistinct(ItemClickListener downstream, TaskScheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Cancelable handle) {
        scheduler.schedule(() -> downstream.onSubscribe(handle));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object value) {
        scheduler.schedule(() -> downstream.onSuccess(value));
    }

    @Override
    public void onError(Throwable error) {
        scheduler.schedule(() -> downstream.onError(error));
    }
}
