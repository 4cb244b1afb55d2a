package com.ixvonix.lib;

/**
 * A handle on running work that can be cancelled: the disposable that the hand-rolled single
 * observers (ItemClickListener) receive in onSubscribe and that emitters hold.
 */
public interface Cancelable {
    /** Cancels the work; a second call does nothing. */
    void dispose();

    /** True once dispose has been called. */
    boolean isDisposed();
}
