package com.vungle.ads.internal.executor;

/**
 * Stand-in for the Vungle SDK's thread pool (the SDK is not served here), with only the members the app's merged
 * dispatchers call; they do nothing.
 */
public class VungleThreadPoolExecutor {
}
