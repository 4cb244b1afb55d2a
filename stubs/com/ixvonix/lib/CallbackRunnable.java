package com.ixvonix.lib;

/** Stand-in for Fetch's runnable that reports an empty enqueue result to a callback (the SDK internals are not served here): nothing is reported. */
public final class CallbackRunnable implements Runnable {
    public final Object callback;

    public CallbackRunnable(Object callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
