package com.inmobi.commons.core.configs;

/**
 * Stand-in for the InMobi SDK's AdConfig (the SDK is not served here), with the members the app's merged
 * code calls; they do nothing.
 */
public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
