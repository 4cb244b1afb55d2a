/*
 * Mutable holder for a badge event's saved progress: whether its guide dialog was shown, whether
 * the first picture was unlocked, the event's task ids and the ids already finished. Constructors
 * fill defaults through a bitmask, and the setters reject null for the two collections.
 */
package com.norsalix.art.model;

import com.ixvonix.lib.AlternateNames;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.ConstructorMarker;
import com.ixvonix.lib.EmptyLists;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BadgeEventSaveInfo {
    @AlternateNames("shownGuideDialog")private boolean shownGuideDialog;
    @AlternateNames("unlockFirstPic")private boolean unlockFirstPic;

    @AlternateNames("taskIdList")private List<String> taskIdList;
    @AlternateNames("finishedTaskIdSet")private Set<String> finishedTaskIdSet;

    /**
     * Mask 15 sets all four default bits, so every argument passed here is ignored and the result
     * is false, false, EmptyLists.EMPTY and an empty LinkedHashSet.
     */
    public BadgeEventSaveInfo() {
        this(false, false, null, null, 15, null);
    }

    /**
     * Both collections go through the null check before any field is set, and they are stored by
     * reference, so later changes by the caller show through.
     */
    public BadgeEventSaveInfo(boolean shownGuideDialog, boolean unlockFirstPic, List<String> taskIdList, Set<String> finishedTaskIdSet) {
        Checks.checkNotNullParameter(taskIdList, "taskIdList");
        Checks.checkNotNullParameter(finishedTaskIdSet, "finishedTaskIdSet");
        this.shownGuideDialog = shownGuideDialog;
        this.unlockFirstPic = unlockFirstPic;
        this.taskIdList = taskIdList;
        this.finishedTaskIdSet = finishedTaskIdSet;
    }

    // Bits of defaultMask select which arguments fall back to their default values
    public BadgeEventSaveInfo(boolean shownGuideDialog, boolean unlockFirstPic, List taskIdList, Set finishedTaskIdSet, int defaultMask, ConstructorMarker marker) {
        // Example: mask 5 (bits 1 and 4) forces shownGuideDialog to false and taskIdList to
        // EmptyLists.EMPTY, while unlockFirstPic and finishedTaskIdSet come from the arguments. A
        // LinkedHashSet default keeps finished ids in insertion order without duplicates.
        this((defaultMask & 1) != 0 ? false : shownGuideDialog, (defaultMask & 2) == 0 ? unlockFirstPic : false, (defaultMask & 4) != 0 ? EmptyLists.EMPTY : taskIdList, (defaultMask & 8) != 0 ? new LinkedHashSet() : finishedTaskIdSet);
    }

    public final Set<String> getFinishedTaskIdSet() {
        return this.finishedTaskIdSet;
    }

    public final boolean getShownGuideDialog() {
        return this.shownGuideDialog;
    }

    public final List<String> getTaskIdList() {
        return this.taskIdList;
    }

    public final boolean getUnlockFirstPic() {
        return this.unlockFirstPic;
    }


    public final void setFinishedTaskIdSet(Set<String> finishedTaskIdSet) {
        Checks.checkNotNullParameter(finishedTaskIdSet, "<set-?>");
        this.finishedTaskIdSet = finishedTaskIdSet;
    }

    public final void setShownGuideDialog(boolean shownGuideDialog) {
        this.shownGuideDialog = shownGuideDialog;
    }

    public final void setTaskIdList(List<String> taskIdList) {
        Checks.checkNotNullParameter(taskIdList, "<set-?>");
        this.taskIdList = taskIdList;
    }


    public final void setUnlockFirstPic(boolean unlockFirstPic) {
        this.unlockFirstPic = unlockFirstPic;
    }
}
