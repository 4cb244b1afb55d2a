package com.ixvonix.lib;

/**
 * Stand-in for Fetch's download provider, as the app's merged code names it.
 */
public final class DownloadProvider {
    public final String namespace;
    public final DatabaseManager databaseManager;

    public DownloadProvider(String namespace, DatabaseManager databaseManager) {
        this.namespace = namespace;
        this.databaseManager = databaseManager;
    }
}
