package com.ixvonix.lib;

import android.os.Handler;

/**
 * Stand-in for Fetch's group-info coordinator, as the app's merged code names it.
 */
public final class FetchCoordinator {
    public final String namespace;

    public FetchCoordinator(String namespace, DownloadProvider downloadProvider,
            DatabaseManager databaseManager, Handler uiHandler) {
        this.namespace = namespace;
    }
}
