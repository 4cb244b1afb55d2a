package com.ixvonix.lib;

import java.util.concurrent.locks.LockSupport;

public final class ResumeOnThread extends BaseTask {
    public final Thread waiter;
    public final Continuation2 continuation;

    public ResumeOnThread(xi context, Thread thread, Continuation2 continuation) {
        super(context, true);
        waiter = thread;
        this.continuation = continuation;
    }

    @Override
    public void resume(Object obj) {
        // Unparks the waiter only when called from a different thread; on the waiter's own thread
        // this does nothing.
        if (!Checks.areEqual(Thread.currentThread(), waiter)) {
            LockSupport.unpark(waiter);
        }
    }
}
