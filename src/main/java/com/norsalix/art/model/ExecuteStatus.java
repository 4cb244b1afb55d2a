/*
 * Three-step execution status (None, Processing, Done), with a Kotlin EnumEntries list built once
 * from values().
 */
package com.norsalix.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExecuteStatus {
    None,
    Processing,
    Done;

    private static final EnumEntries<ExecuteStatus> entries = EnumEntriesKt.enumEntries(values());

    private ExecuteStatus() {
    }

    public static EnumEntries<ExecuteStatus> getEntries() {
        return entries;
    }
}
