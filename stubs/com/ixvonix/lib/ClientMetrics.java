package com.ixvonix.lib;

import java.util.List;

/** Stand-in for the Google data transport's client metrics report (the SDK is not served here). */
public final class ClientMetrics {
    public final TimeWindow window;
    public final List logSourceMetrics;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public ClientMetrics(TimeWindow window, List logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
