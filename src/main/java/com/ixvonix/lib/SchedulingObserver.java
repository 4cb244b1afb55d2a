package com.ixvonix.lib;

/**
 * Hands a job's end to downstream on scheduler (the main thread for the UI callbacks).
 */
public final class SchedulingObserver implements AsyncJob.Observer {
    public final AsyncJob.Observer downstream;
    public final TaskScheduler scheduler;

    public SchedulingObserver(AsyncJob.Observer downstream, TaskScheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onComplete() {
        scheduler.schedule(downstream::onComplete);
    }

    @Override
    public void onError(Throwable error) {
        scheduler.schedule(() -> downstream.onError(error));
    }
}
