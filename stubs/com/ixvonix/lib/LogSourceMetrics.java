package com.ixvonix.lib;

import java.util.List;

/** Stand-in for the Google data transport's per-source drop metrics (the SDK is not served here). */
public final class LogSourceMetrics {
    public final String logSource;
    public final List logEventDropped;

    public LogSourceMetrics(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
