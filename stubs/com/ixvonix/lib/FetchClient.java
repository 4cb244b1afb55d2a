package com.ixvonix.lib;

import android.os.Handler;

import java.util.LinkedHashSet;

/**
 * Stand-in for Fetch's client (FetchImpl), as the app's merged code names it: the fields that
 * AppHelper.createFetchClient fills in.
 */
public final class FetchClient {
    public String namespace;
    public DownloadSettings settings;
    public HandlerWrapper handlerWrapper;
    public Handler uiHandler;
    public FetchHandler fetchHandler;
    public FetchLogger logger;
    public FetchCoordinator coordinator;
    public Object lock;
    public LinkedHashSet<Object> listeners;
    public StatusRunnable statusRunnable;
}
