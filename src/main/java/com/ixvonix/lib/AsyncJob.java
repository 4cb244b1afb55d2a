package com.ixvonix.lib;

/**
 * A job that runs when subscribed and tells its observer that it completed or failed. runOn
 * moves the work onto a scheduler; SchedulingObserver moves the result onto another.
 */
public abstract class AsyncJob {

    /** Receives the end of a job. */
    public interface Observer {
        void onComplete();

        void onError(Throwable error);
    }

    public final void subscribe(Observer observer) {
        Checks.checkNotNullParameter(observer, "observer");
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Observer observer);

    /** This job with its work run by scheduler instead of the subscribing thread. */
    public final AsyncJob runOn(TaskScheduler scheduler) {
        AsyncJob source = this;
        return new AsyncJob() {
            @Override
            protected void subscribeActual(Observer observer) {
                scheduler.schedule(() -> source.subscribe(observer));
            }
        };
    }
}
