package com.ixvonix.lib;

/** Stand-in for Fetch's runnable that hands an enqueue result to a callback (the SDK internals are not served here): nothing is handed on. */
public final class ResultRunnable implements Runnable {
    public final Object callback;
    public final DownloadResult result;

    public ResultRunnable(Object callback, DownloadResult result, int kind) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
