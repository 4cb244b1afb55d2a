package com.ixvonix.lib;

import com.norsalix.art.view.SettingsHighlightAreaItem;

/**
 * The settings screen's highlight-area choices: adapter holds the pattern items; changed tells the
 * screen on close that a choice was made.
 */
public final class HighlightState {
    public final SettingsItemGroup<SettingsHighlightAreaItem> adapter = new SettingsItemGroup<>();
    public boolean changed;
}
