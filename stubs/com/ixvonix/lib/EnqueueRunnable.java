package com.ixvonix.lib;

import com.tonyodev.fetch2.Request;

import java.util.List;

/**
 * Stand-in for Fetch's enqueue step as the app's merged code names it (the SDK internals are not
 * served here): each request is enqueued on the Fetch that fetch wraps, whose listeners hear how
 * it ends; the callbacks are not called.
 */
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
        for (Object request : requests) {
            fetch.fetch.enqueue((Request) request, null, null);
        }
    }
}
