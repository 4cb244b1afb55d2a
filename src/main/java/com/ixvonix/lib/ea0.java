package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

/** Hands the result of a Qi0 to downstream on scheduler's thread (the main thread, as used). */
public final class ea0 implements SingleObserver {
    public final SingleObserver downstream;
    public final Ky scheduler;

    public ea0(SingleObserver downstream, Ky scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Sn d) {
        scheduler.c(() -> downstream.onSubscribe(d), TimeUnit.NANOSECONDS);
    }

    @Override
    public void onSuccess(Object value) {
        scheduler.c(() -> downstream.onSuccess(value), TimeUnit.NANOSECONDS);
    }

    @Override
    public void onError(Throwable e) {
        scheduler.c(() -> downstream.onError(e), TimeUnit.NANOSECONDS);
    }
}
