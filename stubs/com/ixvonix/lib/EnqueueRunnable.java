package com.ixvonix.lib;

import java.util.List;

/** Stand-in for Fetch's enqueue step as the app's merged code names it (the SDK internals are not served here): nothing is enqueued here. */
public final class EnqueueRunnable implements Runnable {
    public final List requests;
    public final FetchQueue fetch;
    public final Object errorCallback;
    public final Object resultCallback;

    public EnqueueRunnable(List requests, FetchQueue fetch, Object errorCallback, Object resultCallback, int kind) {
        this.requests = requests;
        this.fetch = fetch;
        this.errorCallback = errorCallback;
        this.resultCallback = resultCallback;
    }

    @Override
    public void run() {
    }
}
