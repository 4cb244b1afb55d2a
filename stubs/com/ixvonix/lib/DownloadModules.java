package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

/**
 * Stand-in for Fetch's module registry, as the app's merged code names it: one ModuleHolder per
 * namespace under one lock, and the main-thread handler.
 */
public final class DownloadModules {
    public static final Object lock = new Object();
    public static final LinkedHashMap<String, ModuleHolder> holders = new LinkedHashMap<>();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DownloadModules() {
    }
}
