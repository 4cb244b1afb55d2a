/*
 * Three-stage lifecycle of an event (not started, in progress, ended), with an entries list built
 * once from values().
 */
package com.norsalix.art.model;

import com.ixvonix.lib.EnumEntriesUtil;
import com.ixvonix.lib.EnumEntryList;

public enum EventState {
    NOT_START,
    IN_PROGRESS,
    END;

    private static final EnumEntryList entries = EnumEntriesUtil.create(values());

    private EventState() {
    }

    public static EnumEntryList getEntries() {
        return entries;
    }
}
