package com.ixvonix.lib;

/**
 * The server-data loader (a kind-7 MultiTaskCallback) that AppUtils.getServerTimeMillis made
 * first; it holds the last server data in its live data.
 */
public final class ServerCache {
    public static volatile MultiTaskCallback source;

    private ServerCache() {
    }
}
