package com.ixvonix.lib;

/** Hands out the ConfigHelper2 instance (its members are static). */
public final class ConfigHelperHolder {
    public static final ConfigHelper2 instance = ConfigHelper2.INSTANCE;

    private ConfigHelperHolder() {
    }
}
