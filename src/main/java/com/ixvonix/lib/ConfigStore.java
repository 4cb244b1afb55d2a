package com.ixvonix.lib;

/**
 * The configuration My Works reads again on every resume. Nothing of it is kept on this device
 * build (no remote configuration), so initialize has nothing to load.
 */
public final class ConfigStore {
    private ConfigStore() {
    }

    public static void initialize() {
    }
}
