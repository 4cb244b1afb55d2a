/*
 * Routes both dispatch calls to Ii.k on scheduler, with V passing false and X passing true, and
 * exposes scheduler itself as the Executor from b0.
 */
package com.ixvonix.lib;

import java.util.concurrent.Executor;

public abstract class ExecutorDispatcher extends hr {

    public Ii scheduler;

    @Override
    public final void V(xi context, Runnable runnable) {
        Ii.k(this.scheduler, runnable, false, 6);
    }

    @Override
    public final void X(xi context, Runnable runnable) {
        Ii.k(this.scheduler, runnable, true, 2);
    }

    @Override
    public final Executor b0() {
        return this.scheduler;
    }
}
