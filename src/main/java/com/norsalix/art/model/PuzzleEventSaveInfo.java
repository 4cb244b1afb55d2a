/*
 * Holds a puzzle event's progress as a Gson-annotated record with no loading or saving of its own:
 * two one-time flags, the ordered task ids and the ids already finished. The constructors and
 * setters reject null collections.
 */
package com.norsalix.art.model;

import com.ixvonix.lib.ConstructorMarker;
import com.google.gson.annotations.SerializedName;
import com.ixvonix.lib.Checks;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class PuzzleEventSaveInfo {
    @SerializedName("finishedTaskIdSet")
    private Set<String> finishedTaskIdSet;
    @SerializedName("shownGuideDialog")
    private boolean shownGuideDialog;
    @SerializedName("taskIdList")
    private List<String> taskIdList;
    @SerializedName("unlockFirstPic")
    private boolean unlockFirstPic;

    /**
     * Mask 15 sets the four low bits, so both flags start false, the task list empty and the
     * finished set as a new empty LinkedHashSet.
     */
    public PuzzleEventSaveInfo() {
        this(false, false, (List) null, (Set) null, 15, (ConstructorMarker) null);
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

    /**
     * The set is stored as given, so later changes the caller makes to it show here.
     */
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

    public PuzzleEventSaveInfo(boolean shownGuideDialog, boolean unlockFirstPic, List<String> taskIdList, Set<String> finishedTaskIdSet) {
        Checks.checkNotNullParameter(taskIdList, "taskIdList");
        Checks.checkNotNullParameter(finishedTaskIdSet, "finishedTaskIdSet");
        this.shownGuideDialog = shownGuideDialog;
        this.unlockFirstPic = unlockFirstPic;
        this.taskIdList = taskIdList;
        this.finishedTaskIdSet = finishedTaskIdSet;
    }

    /**
     * Bit 1 defaults shownGuideDialog, 2 unlockFirstPic, 4 taskIdList and 8 finishedTaskIdSet. For
     * example, mask 12 keeps the passed flags but replaces both collections with empty ones.
     */
    public PuzzleEventSaveInfo(boolean shownGuideDialog, boolean unlockFirstPic, List taskIdList, Set finishedTaskIdSet, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? false : shownGuideDialog, (mask & 2) != 0 ? false : unlockFirstPic, (mask & 4) != 0 ? CollectionsKt.emptyList() : taskIdList, (mask & 8) != 0 ? new LinkedHashSet() : finishedTaskIdSet);
    }
}
