package com.ixvonix.lib;

/**
 * Stand-in for Fetch's downloader client (opens a request, prepares and releases it), as the app's
 * merged code uses it; the Fetch download library is not served here.
 */
public interface SliceClient {
    Response open(DownloadRequest request, Object params);

    void prepare(DownloadRequest request);

    void release(Response response);
}
