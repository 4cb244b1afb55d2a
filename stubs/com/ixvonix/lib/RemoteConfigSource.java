package com.ixvonix.lib;

/**
 * Stand-in for Firebase Remote Config's config cache client (renamed into this package): the
 * current snapshot, or null when none is held.
 */
public interface RemoteConfigSource {
    ConfigFetchResult snapshot();
}
