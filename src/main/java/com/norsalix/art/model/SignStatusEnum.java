/*
 * Lists three sign statuses with int codes 0, 1 and 2 from getValue; getEntries returns one
 * entries object built once from values().
 */
package com.norsalix.art.model;

import com.ixvonix.lib.EnumEntries;
import com.ixvonix.lib.EnumEntriesKt;

public enum SignStatusEnum {
    SIGN_STATUS_DISABLE(0),
    SIGN_STATUS_ENABLED(1),
    SIGN_STATUS_SIGNED(2);
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    SignStatusEnum(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
