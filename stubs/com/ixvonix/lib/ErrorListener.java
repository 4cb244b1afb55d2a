package com.ixvonix.lib;

/**
 * Stand-in for Crashlytics' stack-trace trimming strategy, as the app's merged code names it.
 */
public interface ErrorListener {
    StackTraceElement[] collapseRepeats(StackTraceElement[] stackTrace);
}
