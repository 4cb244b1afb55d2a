package com.smaato.sdk.core.network;

/**
 * Stand-in for Smaato SDK's network monitor (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class NetworkStateMonitor {
    public static void c(NetworkStateMonitor monitor, boolean connected) {
    }

    public static void a(NetworkStateMonitor monitor) {
    }
}
