package com.ixvonix.lib;

/**
 * Counts the theme cards (ThemeItemView) made in this process; each card reports itself once it
 * is set up.
 */
public final class ThemeItemTracker {
    public static final ThemeItemTracker instance = new ThemeItemTracker();

    private int createdCount;

    private ThemeItemTracker() {
    }

    public void onItemViewCreated() {
        createdCount++;
    }

    public int getCreatedCount() {
        return createdCount;
    }
}
