package com.vungle.ads.internal.downloader;

/**
 * Stand-in for the Vungle SDK's downloader (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public interface Downloader {
}
