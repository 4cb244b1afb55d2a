package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

/**
 * Where work runs: c(run, unit) hands run to this scheduler's thread at once (unit is kept for the
 * callers' signature) and returns a handle that cancels it while it waits.
 */
public abstract class Ky {
    public abstract Sn c(Runnable run, TimeUnit unit);

    /** A handle over one queued task: cancelling drops it if it has not started. */
    static final class TaskHandle implements Sn, Runnable {
        private final Runnable run;
        private volatile boolean done;

        TaskHandle(Runnable run) {
            this.run = run;
        }

        @Override
        public void run() {
            if (done) {
                return;
            }
            try {
                run.run();
            } finally {
                done = true;
            }
        }

        @Override
        public void b() {
            done = true;
        }

        @Override
        public boolean c() {
            return done;
        }
    }
}
