/*
 * Hands runnables to another thread, at once or after a delay, and returns a Cancelable handle for
 * each. The pool scheduler backs its handle with the executor's Future, and the looper scheduler
 * posts to a Handler on that looper's thread and removes the post on dispose. The one-argument
 * scheduleDirect goes through whichever two-argument form the subclass gives, with no delay.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs work somewhere else: on a thread pool or on a looper's thread. */
public abstract class Scheduler {
    /** Runs run after delay; the handle cancels it while it has not started. */
    public abstract Cancelable scheduleDirect(Runnable run, long delay, TimeUnit unit);

    public Cancelable scheduleDirect(Runnable run) {
        // A delay of zero makes the pool submit the task at once and the looper post it with no
        // wait.
        return scheduleDirect(run, 0L, TimeUnit.NANOSECONDS);
    }

    /** A scheduler on a pool of daemon threads named after the kind. */
    public static Scheduler pool(int threads, int kind) {
        ScheduledExecutorService executor = Executors.newScheduledThreadPool(threads, new PoolThreadFactory(kind));
        return new Scheduler() {
            @Override
            public Cancelable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
                // A delay of zero or less goes to submit, so a negative delay runs at once instead
                // of reaching schedule.
                return new FutureHandle(delay <= 0 ? executor.submit(run) : executor.schedule(run, delay, unit));
            }
        };
    }

    /** A scheduler on the looper's thread. */
    public static Scheduler looper(Looper looper) {
        Handler handler = new Handler(looper);
        return new Scheduler() {
            @Override
            public Cancelable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
                Cancelable handle = new Cancelable() {
                    volatile boolean disposed;

                    @Override
                    public void dispose() {
                        // The flag is set even when run has already run, so isDisposed reports
                        // that dispose was called, not that run was stopped.
                        disposed = true;
                        // Handler.removeCallbacks drops every pending post of this same Runnable,
                        // so one run scheduled twice loses both posts.
                        handler.removeCallbacks(run);
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposed;
                    }
                };
                // toMillis truncates, so 1500 microseconds waits 1 ms; negative delays are clamped
                // to 0.
                handler.postDelayed(run, Math.max(0L, unit.toMillis(delay)));
                return handle;
            }
        };
    }

    private static final class FutureHandle implements Cancelable {
        private final Future<?> future;

        FutureHandle(Future<?> future) {
            this.future = future;
        }

        @Override
        public void dispose() {
            // With false, a run already under way finishes; cancel on a finished task fails and
            // isDisposed stays false.
            future.cancel(false);
        }

        @Override
        public boolean isDisposed() {
            return future.isCancelled();
        }
    }
}
