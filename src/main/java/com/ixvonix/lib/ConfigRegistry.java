package com.ixvonix.lib;

/** Where the splash screen reaches the remote-config helper (the shared ConfigHelper2). */
public final class ConfigRegistry {
    public static final ConfigHelper2 helper = ConfigHelper2.INSTANCE;

    private ConfigRegistry() {
    }
}
