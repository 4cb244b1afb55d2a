package com.ixvonix.lib;

import java.util.concurrent.ExecutorService;

/** Stand-in for Crashlytics' background worker: the executor settings requests run on. */
public final class ExecutorHolderImpl {
    public final ExecutorService executor;

    public ExecutorHolderImpl(ExecutorService executor) {
        this.executor = executor;
    }
}
