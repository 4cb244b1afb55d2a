package com.smaato.sdk.core.appbgdetection;

/**
 * Stand-in for Smaato's background-aware handler (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public class AppBackgroundAwareHandler {
    public static void a(AppBackgroundAwareHandler handler, String name, Runnable runnable, long delay,
            PauseUnpauseListener listener) {
    }
}
