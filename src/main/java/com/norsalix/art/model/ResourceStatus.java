/*
 * Four resource states (None, Downloading, Downloaded and Ready), with an entries list built once
 * from values().
 */
package com.norsalix.art.model;

import com.ixvonix.lib.EnumEntries;
import com.ixvonix.lib.EnumEntriesKt;

public enum ResourceStatus {
    None,
    Downloading,
    Downloaded,
    Ready;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
