package com.ixvonix.lib;

/** The type of the analytics object (see Analytics) under the name some callers declare. */
public interface AnalyticsTracker {
}
