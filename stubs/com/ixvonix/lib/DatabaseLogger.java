package com.ixvonix.lib;

/**
 * Stand-in for Fetch's database logger, as the app's merged code names it.
 */
public final class DatabaseLogger {
    public final String namespace;

    public DatabaseLogger(String namespace) {
        this.namespace = namespace;
    }
}
