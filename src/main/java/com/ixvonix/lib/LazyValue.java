package com.ixvonix.lib;

/**
 * Second name for LazyValue3.
 */
public interface LazyValue<T> extends LazyValue3<T> {

    /**
     * Where the painting view renders its shown area (TaskRunnable kind 21): one worker of RxJava's
     * computation pool, so renders run one after another off the main thread.
     */
    io.reactivex.rxjava3.core.Scheduler.Worker backgroundScheduler =
            io.reactivex.rxjava3.schedulers.Schedulers.computation().createWorker();
}
