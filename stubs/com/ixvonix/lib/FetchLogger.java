package com.ixvonix.lib;

/**
 * Stand-in for Fetch's logger, as the app's merged code names it.
 */
public final class FetchLogger {
    /** Logs an error; the stand-in drops it. */
    public void error(Throwable error, String message) {
    }
}
