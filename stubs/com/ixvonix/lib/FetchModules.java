package com.ixvonix.lib;

import android.os.Handler;

/**
 * Stand-in for Fetch's module holder for one client, as the app's merged code names it: the
 * parts it is built from, and an info provider and request handler of its own.
 */
public final class FetchModules {
    public final Object settings;
    public final Object handlerWrapper;
    public final Object uiHandler;
    public final Object coordinator;
    public final Object infoProvider = new DownloadInfoProvider();
    public final Object fetchHandler = new FetchHandler();

    public FetchModules(DownloadSettings settings, HandlerWrapper handlerWrapper, DatabaseHandle database,
            DatabaseManager databaseManager, DownloadProvider downloadProvider, Handler uiHandler,
            Object listenerCoordinator, FetchCoordinator coordinator) {
        this.settings = settings;
        this.handlerWrapper = handlerWrapper;
        this.uiHandler = uiHandler;
        this.coordinator = coordinator;
    }
}
