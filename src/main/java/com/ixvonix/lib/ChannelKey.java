package com.ixvonix.lib;

/**
 * The analytics user property that carries the install channel (stored in prefs under
 * "pref_install_channel" by InstallChannelSaver).
 */
public final class ChannelKey {
    public static final String value = "install_channel";
    public static final String NAME = value;
    public static final String key = value;

    private ChannelKey() {
    }
}
