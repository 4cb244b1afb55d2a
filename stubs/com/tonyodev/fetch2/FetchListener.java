package com.tonyodev.fetch2;

/**
 * Stand-in for Fetch's FetchListener (the Fetch download library is not served here): Fetch calls
 * these on the main thread as a download moves on.
 */
public interface FetchListener {
    void onAdded(Download download);

    void onQueued(Download download, boolean waitingOnNetwork);

    void onStarted(Download download);

    void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);

    void onCompleted(Download download);

    void onError(Download download, Error error, Throwable throwable);

    void onCancelled(Download download);

    void onRemoved(Download download);

    void onDeleted(Download download);
}
