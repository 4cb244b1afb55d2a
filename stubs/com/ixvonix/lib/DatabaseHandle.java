package com.ixvonix.lib;

/**
 * Stand-in for Fetch's database, as the app's merged code names it. No database is opened.
 */
public final class DatabaseHandle {
    public final DatabaseOptions options;

    public DatabaseHandle(DatabaseOptions options) {
        this.options = options;
    }

    /** The stored downloads of a group: none, as no database is opened. */
    public java.util.List<com.tonyodev.fetch2.database.DownloadInfo> getByGroup(int group) {
        return new java.util.ArrayList<>();
    }

    /** The stored downloads with these ids: none, as no database is opened. */
    public java.util.List<com.tonyodev.fetch2.database.DownloadInfo> getByIds(java.util.List<Integer> ids) {
        return new java.util.ArrayList<>();
    }
}
