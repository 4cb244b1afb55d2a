package com.ixvonix.lib;

/**
 * Told when an upload of all cloud-save sections starts and how it ends.
 */
public interface SyncCallback {
    void onStarted();

    void onSuccess();

    void onFailure(Throwable error);
}
