package com.ixvonix.lib;

/** Stand-in for Fetch's enqueue result (a request with its error; the SDK internals are not served here). */
public final class DownloadResult {
    public final Object request;
    public final DownloadError error;

    public DownloadResult(Object request, DownloadError error) {
        this.request = request;
        this.error = error;
    }
}
