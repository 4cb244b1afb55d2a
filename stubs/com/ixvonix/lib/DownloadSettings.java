package com.ixvonix.lib;

import android.content.Context;

/**
 * Stand-in for Fetch's configuration, as the app's merged code names it: the fields that
 * AppHelper.createFetchClient reads.
 */
public final class DownloadSettings {
    public Context context;
    public String namespace;
    public FetchLogger logger;
    public Object databaseOption;
    public long startDelay;
}
