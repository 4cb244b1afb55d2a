/*
 * Immutable holder for a single SettingsActivity reference.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.SettingsActivity;

public final class SettingsActivityHolder {

    public final SettingsActivity activity;

    public SettingsActivityHolder(SettingsActivity activity) {
        this.activity = activity;
    }
}
