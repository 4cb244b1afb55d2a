package com.ixvonix.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * The background schedulers: c is the I/O one, a pool of daemon threads for file and database
 * work.
 */
public final class Y50 {
    private static final ExecutorService IO_POOL = Executors.newCachedThreadPool(run -> {
        Thread thread = new Thread(run, "io-scheduler");
        thread.setDaemon(true);
        return thread;
    });

    public static final Ky c = new Ky() {
        @Override
        public Sn c(Runnable run, TimeUnit unit) {
            Ky.TaskHandle handle = new Ky.TaskHandle(run);
            IO_POOL.execute(handle);
            return handle;
        }
    };

    private Y50() {
    }
}
