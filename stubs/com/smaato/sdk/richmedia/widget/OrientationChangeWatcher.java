package com.smaato.sdk.richmedia.widget;

import com.smaato.sdk.core.util.Whatever;

/**
 * Stand-in for Smaato SDK's orientation watcher (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public final class OrientationChangeWatcher {
    public static void a(OrientationChangeWatcher watcher, Whatever value) {
    }
}
