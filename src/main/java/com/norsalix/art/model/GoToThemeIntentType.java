/*
 * Two navigation modes, Direct and Process, with an entries list built once from values() in
 * declaration order.
 */
package com.norsalix.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GoToThemeIntentType {
    Direct,
    Process;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
