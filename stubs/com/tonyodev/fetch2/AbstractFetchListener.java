package com.tonyodev.fetch2;

/**
 * Stand-in for Fetch's AbstractFetchListener (the Fetch download library is not served here): a
 * FetchListener that ignores every call, to override the calls one needs.
 */
public abstract class AbstractFetchListener implements FetchListener {
    @Override
    public void onAdded(Download download) {
    }

    @Override
    public void onQueued(Download download, boolean waitingOnNetwork) {
    }

    @Override
    public void onStarted(Download download) {
    }

    @Override
    public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
    }

    @Override
    public void onCompleted(Download download) {
    }

    @Override
    public void onError(Download download, Error error, Throwable throwable) {
    }

    @Override
    public void onCancelled(Download download) {
    }

    @Override
    public void onRemoved(Download download) {
    }

    @Override
    public void onDeleted(Download download) {
    }
}
