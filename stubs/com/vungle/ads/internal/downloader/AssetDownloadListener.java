package com.vungle.ads.internal.downloader;

/**
 * Stand-in for Vungle's AssetDownloadListener (the SDK is not served here): types the app's
 * merged code passes on.
 */
public interface AssetDownloadListener {
    class DownloadError {
    }
}
