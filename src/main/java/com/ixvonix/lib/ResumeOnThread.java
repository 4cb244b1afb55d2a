/*
 * Coroutine that, on completion, unparks the waiter thread unless completion runs on that same
 * thread.
 */
package com.ixvonix.lib;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;

public final class ResumeOnThread extends AbstractCoroutine {
    public final Thread waiter;
    public final EventLoop continuation;

    public ResumeOnThread(CoroutineContext context, Thread thread, EventLoop continuation) {
        // The two true flags go to AbstractCoroutine as initParentJob and active.
        super(context, true, true);
        waiter = thread;
        this.continuation = continuation;
    }

    @Override
    public void afterCompletion(Object obj) {
        // When completion runs on the waiter itself, that thread is executing rather than parked,
        // so no unpark is issued.
        if (!Checks.areEqual(Thread.currentThread(), waiter)) {
            LockSupport.unpark(waiter);
        }
    }
}
