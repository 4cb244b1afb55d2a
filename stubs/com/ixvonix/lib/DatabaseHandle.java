package com.ixvonix.lib;

/**
 * Stand-in for Fetch's database, as the app's merged code names it. No database is opened.
 */
public final class DatabaseHandle {
    public final DatabaseOptions options;

    public DatabaseHandle(DatabaseOptions options) {
        this.options = options;
    }
}
