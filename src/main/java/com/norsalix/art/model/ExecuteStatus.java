package com.norsalix.art.model;

import com.ixvonix.lib.EnumEntriesUtil;
import com.ixvonix.lib.EnumEntryList;

/**
 * Declaration order gives ordinals 0, 1 and 2. Reordering changes ordinal() and compareTo.
 */
public enum ExecuteStatus {
    None,
    Processing,
    Done;

    private static final EnumEntryList entries = EnumEntriesUtil.create(values());

    private ExecuteStatus() {
    }

    public static EnumEntryList getEntries() {
        return entries;
    }
}
