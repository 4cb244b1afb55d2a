/*
 * Creates daemon pool threads numbered from 1 in creation order, one counter per factory.
 */
package com.ixvonix.lib;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names the threads of a pool "pool-&lt;kind&gt;-thread-&lt;n&gt;" and makes them daemons. */
public final class PoolThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public PoolThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet keeps numbers distinct even when threads are made concurrently.
        Thread thread = new Thread(r, "pool-" + kind + "-thread-" + count.incrementAndGet());
        // Daemon threads don't keep the JVM alive.
        thread.setDaemon(true);
        return thread;
    }
}
