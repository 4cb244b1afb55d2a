package com.ixvonix.lib;

/** The preference calls under another name: see Prefs. */
public final class PrefsUtil extends Prefs {
    private PrefsUtil() {
    }
}
