package com.ixvonix.lib;

import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * The task a scheduler runs to start work on its own thread: it subscribes observer to source
 * there (kind 6: an EventDispatcher that calls its task, as the painting view's area render).
 */
public final class ScheduledRunnable implements Runnable {
    public final int kind;
    public final MaybeObserver observer;
    public final Object source;

    public ScheduledRunnable(int kind, MaybeObserver observer, Object source) {
        this.kind = kind;
        this.observer = observer;
        this.source = source;
    }

    @Override
    public void run() {
        ((EventDispatcher) source).subscribe(observer);
    }
}
