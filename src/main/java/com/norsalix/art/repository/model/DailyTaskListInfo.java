/*
 * Holds the theme event list of the daily task reply. The no-argument constructor calls the marker
 * constructor with mask 1. The set low bit swaps the null it passes for a new empty ArrayList, so
 * a new instance starts with an empty list, not a null one.
 */
package com.norsalix.art.repository.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public final class DailyTaskListInfo {
    @JsonField(name = "theme_event_list")
    private List<ItemThemeEventInfo> themeEventList;

    public DailyTaskListInfo() {
        this(null, 1, null);
    }

    public final List<ItemThemeEventInfo> getThemeEventList() {
        return this.themeEventList;
    }

    public final void setThemeEventList(List<ItemThemeEventInfo> list) {
        this.themeEventList = list;
    }

    public DailyTaskListInfo(List<ItemThemeEventInfo> list) {
        this.themeEventList = list;
    }

    public DailyTaskListInfo(List list, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? new ArrayList() : list);
    }
}
