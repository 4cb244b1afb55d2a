package com.ixvonix.lib;

/** The remote config calls under another name: see RemoteConfig. */
public final class RemoteConfigManager extends RemoteConfig {
    private RemoteConfigManager() {
    }
}
