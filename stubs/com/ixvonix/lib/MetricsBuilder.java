package com.ixvonix.lib;

import java.util.ArrayList;

/**
 * Stand-in for the Google data transport's client metrics builder (the SDK is not served here).
 * The merged code also uses it as a Remote Config rollouts holder (a state factory in window, an
 * executor in logSources), so its fields are plain objects.
 */
public final class MetricsBuilder {
    public Object window;
    public Object logSources = new ArrayList<Object>();
    public Object globalMetrics;
    public Object namespace;
}
