/*
 * Stores the eight constructor arguments in final fields and does nothing else with them.
 */
package com.ixvonix.lib;

import android.os.Handler;

/**
 * Stand-in for Fetch's shared modules of one namespace, as the app's merged code names it.
 */
public final class ModuleHolder {
    public final HandlerWrapper handlerWrapper;
    public final DatabaseHandle database;
    public final DatabaseManager databaseManager;
    public final DownloadProvider downloadProvider;
    public final Handler uiHandler;
    public final Object listenerCoordinator;
    public final FetchCoordinator coordinator;
    public final DownloadInfoProvider infoProvider;

    public ModuleHolder(HandlerWrapper handlerWrapper, DatabaseHandle database, DatabaseManager databaseManager,
            DownloadProvider downloadProvider, Handler uiHandler, Object listenerCoordinator,
            FetchCoordinator coordinator, DownloadInfoProvider infoProvider) {
        this.handlerWrapper = handlerWrapper;
        this.database = database;
        this.databaseManager = databaseManager;
        this.downloadProvider = downloadProvider;
        this.uiHandler = uiHandler;
        this.listenerCoordinator = listenerCoordinator;
        this.coordinator = coordinator;
        this.infoProvider = infoProvider;
    }
}
