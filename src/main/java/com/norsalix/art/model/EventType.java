/*
 * Event kinds with fixed numeric codes 1, 2 and 3, plus a mutable shownGuide flag on each
 * constant.
 */
package com.norsalix.art.model;

import com.ixvonix.lib.EnumEntriesUtil;
import com.ixvonix.lib.EnumEntryList;

public enum EventType {
    CARD(1),
    PUZZLE(2),
    BADGE(3);

    private static final EnumEntryList entries = EnumEntriesUtil.create(values());
    /**
     * Lives on the enum constant, so it is shared across the process and starts false on each
     * launch; nothing here saves it.
     */
    private boolean shownGuide;
    private final int type;


    private EventType(int type) {
        this.type = type;
    }

    public static EnumEntryList getEntries() {
        return entries;
    }


    public final boolean getShownGuide() {
        return this.shownGuide;
    }

    public final int getType() {
        return this.type;
    }

    public final void recordShownGuideDialog() {
        this.shownGuide = true;
    }

    public final void setShownGuide(boolean shownGuide) {
        this.shownGuide = shownGuide;
    }

    public final boolean shownGuideDialog() {
        return this.shownGuide;
    }
}
