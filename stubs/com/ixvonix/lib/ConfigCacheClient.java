package com.ixvonix.lib;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Firebase Remote Config's ConfigCacheClient (the SDK is not served here), with the members the
 * app's merged code calls; they do nothing the app relies on.
 */
public final class ConfigCacheClient {
    public Task load() {
        return null;
    }
}
