package com.ixvonix.lib;

/** Stand-in for the Google data transport's global metrics (the SDK is not served here). */
public final class GlobalMetrics {
    public final StorageMetrics storageMetrics;

    public GlobalMetrics(StorageMetrics storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
