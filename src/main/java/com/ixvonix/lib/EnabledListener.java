package com.ixvonix.lib;

/**
 * Told by ApiLogger.setEnabled when ads are turned on or off.
 */
public interface EnabledListener {
    void onEnabledChanged(boolean enabled);
}
