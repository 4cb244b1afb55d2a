package com.ixvonix.lib;

/** Stand-in for Crashlytics' settings request: its worker (an ExecutorHolderImpl). */
public final class SettingsRequestHolder {
    public final Object executorHolder;

    public SettingsRequestHolder(Object executorHolder) {
        this.executorHolder = executorHolder;
    }
}
