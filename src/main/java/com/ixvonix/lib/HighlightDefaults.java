package com.ixvonix.lib;

/**
 * The highlight-area pattern used while "prefHighlightAreaPattern" was never chosen: pattern 0,
 * the value Prefs.getInt reads for an unset key.
 */
public final class HighlightDefaults {
    private HighlightDefaults() {
    }

    public static int defaultArea() {
        return 0;
    }
}
