package com.ixvonix.lib;

/** Switch of the long-press collect hint. */
public final class FeatureSwitch {
    public static volatile boolean enabled = true;

    private FeatureSwitch() {
    }
}
