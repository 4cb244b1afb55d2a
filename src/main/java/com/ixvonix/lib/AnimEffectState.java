package com.ixvonix.lib;

import com.norsalix.art.view.SettingsAnimEffectItem;

/**
 * The settings screen's animation-effect choices: selector holds the on/off items; changed tells the
 * screen on close that a choice was made.
 */
public final class AnimEffectState {
    public final SettingsItemGroup<SettingsAnimEffectItem> selector = new SettingsItemGroup<>();
    public boolean changed;
}
