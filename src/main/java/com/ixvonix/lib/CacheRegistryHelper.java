package com.ixvonix.lib;

/**
 * The two holders that ServiceFactory's cases 26 and 27 read: the config handler and the remote
 * config handler, empty until the code that builds them stores them.
 */
public final class CacheRegistryHelper {
    private static final ConfigHolder config = new ConfigHolder();
    private static final ConfigHolder remoteConfig = new ConfigHolder();

    private CacheRegistryHelper() {
    }

    public static ConfigHolder getConfig() {
        return config;
    }

    public static ConfigHolder getRemoteConfig() {
        return remoteConfig;
    }
}
