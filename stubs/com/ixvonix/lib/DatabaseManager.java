package com.ixvonix.lib;

/**
 * Stand-in for Fetch's database manager, as the app's merged code names it.
 */
public final class DatabaseManager {
    public final DatabaseHandle database;

    public DatabaseManager(DatabaseHandle database) {
        this.database = database;
    }
}
