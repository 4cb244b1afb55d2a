package com.ixvonix.lib;

/** The remote config calls under another name: see RemoteConfig (AdConfig.settings is its object). */
public final class AdConfig extends RemoteConfig {
    private AdConfig() {
    }
}
