package com.ixvonix.lib;

/** The preference calls under another name: see Prefs. */
public final class PrefUtils extends Prefs {
    private PrefUtils() {
    }
}
