package com.ixvonix.lib;

/**
 * Stand-in for the SDK default that AppHelper.createOptions takes when its mask asks for it.
 */
public final class OptionDefaults {
    public static boolean enabled;

    private OptionDefaults() {
    }
}
