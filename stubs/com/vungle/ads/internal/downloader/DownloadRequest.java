package com.vungle.ads.internal.downloader;

/**
 * Stand-in for Vungle's DownloadRequest (the SDK is not served here): a type the app's merged
 * code passes on.
 */
public class DownloadRequest {
}
