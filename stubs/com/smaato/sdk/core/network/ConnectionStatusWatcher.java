package com.smaato.sdk.core.network;

/**
 * Stand-in for Smaato SDK's connection watcher (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class ConnectionStatusWatcher {
    public interface Callback {
        void onConnectionStateChanged();
    }
}
