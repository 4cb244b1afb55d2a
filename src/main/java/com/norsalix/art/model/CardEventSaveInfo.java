/*
 * Mutable holder for a card event's saved state: an item count, flags for the guide and video
 * dialogs, and three id lists for all tasks, unlocked tasks and finished tasks. The no-argument
 * constructor goes through the bitmask constructor to get its defaults. That constructor then
 * calls the full constructor, which rejects null lists.
 */
package com.norsalix.art.model;

import com.ixvonix.lib.AlternateNames;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.ConstructorMarker;
import com.ixvonix.lib.EmptyLists;

import java.util.ArrayList;
import java.util.List;

public final class CardEventSaveInfo {
    /**
     * A plain counter with no range check; setItemCount accepts any int, including negative
     * values.
     */
    @AlternateNames("itemCount")private int itemCount;
    @AlternateNames("shownGuideDialog")private boolean shownGuideDialog;

    @AlternateNames("taskIdList")private List<String> taskIdList;
    @AlternateNames("unlockedTaskIdList")private List<String> unlockedTaskIdList;

    @AlternateNames("shownVideoDialog")private boolean shownVideoDialog;
    @AlternateNames("finishedTaskIdList")private List<String> finishedTaskIdList;

    public CardEventSaveInfo() {
        // Mask 63 is all six bits (1+2+4+8+16+32), so every field takes its default: 0, false,
        // EmptyLists.EMPTY, two fresh ArrayLists and false.
        this(0, false, null, null, false, null, 63, null);
    }

    /**
     * Each list goes through the null check before any field is assigned, and the lists are kept
     * by reference.
     */
    public CardEventSaveInfo(int itemCount, boolean shownGuideDialog, List<String> taskIdList, List<String> unlockedTaskIdList, boolean shownVideoDialog, List<String> finishedTaskIdList) {
        Checks.checkNotNullParameter(taskIdList, "taskIdList");
        Checks.checkNotNullParameter(unlockedTaskIdList, "unlockedTaskIdList");
        Checks.checkNotNullParameter(finishedTaskIdList, "finishedTaskIdList");
        this.itemCount = itemCount;
        this.shownGuideDialog = shownGuideDialog;
        this.taskIdList = taskIdList;
        this.unlockedTaskIdList = unlockedTaskIdList;
        this.shownVideoDialog = shownVideoDialog;
        this.finishedTaskIdList = finishedTaskIdList;
    }

    // Bits of defaultMask select which arguments fall back to their default values
    public CardEventSaveInfo(int itemCount, boolean shownGuideDialog, List taskIdList, List unlockedTaskIdList, boolean shownVideoDialog, List finishedTaskIdList, int defaultMask, ConstructorMarker marker) {
        // Example: mask 40 (8+32) replaces unlockedTaskIdList and finishedTaskIdList with new
        // empty ArrayLists and keeps the other four arguments. Only taskIdList defaults to the
        // shared EmptyLists.EMPTY instead of a new list.
        this((defaultMask & 1) != 0 ? 0 : itemCount, (defaultMask & 2) == 0 ? shownGuideDialog : false, (defaultMask & 4) != 0 ? EmptyLists.EMPTY : taskIdList, (defaultMask & 8) != 0 ? new ArrayList() : unlockedTaskIdList, (defaultMask & 16) == 0 ? shownVideoDialog : false, (defaultMask & 32) != 0 ? new ArrayList() : finishedTaskIdList);
    }

    public final List<String> getFinishedTaskIdList() {
        return this.finishedTaskIdList;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    public final boolean getShownGuideDialog() {
        return this.shownGuideDialog;
    }

    public final boolean getShownVideoDialog() {
        return this.shownVideoDialog;
    }

    public final List<String> getTaskIdList() {
        return this.taskIdList;
    }

    public final List<String> getUnlockedTaskIdList() {
        return this.unlockedTaskIdList;
    }

    public final void setFinishedTaskIdList(List<String> finishedTaskIdList) {
        Checks.checkNotNullParameter(finishedTaskIdList, "<set-?>");
        this.finishedTaskIdList = finishedTaskIdList;
    }

    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public final void setShownGuideDialog(boolean shownGuideDialog) {
        this.shownGuideDialog = shownGuideDialog;
    }

    public final void setShownVideoDialog(boolean shownVideoDialog) {
        this.shownVideoDialog = shownVideoDialog;
    }

    public final void setTaskIdList(List<String> taskIdList) {
        Checks.checkNotNullParameter(taskIdList, "<set-?>");
        this.taskIdList = taskIdList;
    }

    /**
     * Like the other list setters, this runs the null check before assigning.
     */
    public final void setUnlockedTaskIdList(List<String> unlockedTaskIdList) {
        Checks.checkNotNullParameter(unlockedTaskIdList, "<set-?>");
        this.unlockedTaskIdList = unlockedTaskIdList;
    }

}
