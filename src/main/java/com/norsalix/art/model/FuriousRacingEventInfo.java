/*
 * Keeps one timed event's state (its start and end, the ordered task ids, the ids already finished
 * and two one-time flags) and stores it as JSON in preferences under a single key. The companion
 * returns the value of the lazy delegate above, which reads the stored copy. The record and update
 * methods change a field and then save at once. The plain setters change memory only, so the
 * stored copy lags until a later save. isInInterval and isEnableCollecting check the current time
 * against the saved window.
 */
package com.norsalix.art.model;

import com.google.gson.Gson;
import com.ixvonix.lib.ConstructorMarker;
import com.google.gson.annotations.SerializedName;
import com.ixvonix.lib.CalendarUtil;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.LazyValue3;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class FuriousRacingEventInfo {
    public static final String POSTER_TASK_ID = "4GAiqBUUQQ";
    public static final Companion Companion = new Companion(null);
    // Lazily loads the saved instance from preferences.
    private static final LazyValue3 furiousRacingEventInfo$delegate = CalendarUtil.lazy(FuriousRacingEventInfo::loadFromPrefs);
    /**
     * Epoch seconds, like startAt, and null means no end bound. Gson leaves null fields out when
     * writing, so an unset bound is absent from the stored JSON.
     */
    @SerializedName("endAt")
    private Long endAt;
    /**
     * Distinct ids of completed tasks. Finishing the same task twice does not raise the count that
     * isFinishedAllTasks checks.
     */
    @SerializedName("finishedTaskIdSet")
    private Set<String> finishedTaskIdSet;
    @SerializedName("shownGuideDialog")
    private boolean shownGuideDialog;
    @SerializedName("startAt")
    private Long startAt;
    @SerializedName("taskIdList")
    private List<String> taskIdList;
    @SerializedName("unlockFirstPic")
    private boolean unlockFirstPic;

    /**
     * Mask 63 sets all six low bits, so every field takes its default: both flags false, both
     * times null, an empty task list and a new empty LinkedHashSet.
     */
    public FuriousRacingEventInfo() {
        this(false, (Long) null, (Long) null, false, (List) null, (Set) null, 63, (ConstructorMarker) null);
    }

    public static FuriousRacingEventInfo loadSaved() {
        return readFromPrefs();
    }

    public static FuriousRacingEventInfo loadFromPrefs() {
        return readFromPrefs();
    }

    /**
     * Any exception while reading or parsing yields a fresh default instance instead of an error.
     * A corrupt stored value stays in preferences until the next save overwrites it.
     */
    private static final FuriousRacingEventInfo readFromPrefs() {
        try {
            // With nothing stored, "{}" parses to an object whose fields keep the values the
            // no-argument constructor gave them.
            return (FuriousRacingEventInfo) new Gson().fromJson((String) Prefs.getString("prefFuriousRacingEventInfo", "{}"), FuriousRacingEventInfo.class);
        } catch (Exception e) {
            return new FuriousRacingEventInfo(false, (Long) null, (Long) null, false, (List) null, (Set) null, 63, (ConstructorMarker) null);
        }
    }

    /**
     * Writes the whole object, so changes made earlier through the plain setters are persisted
     * here too.
     */
    private final void save() {
        String json = new Gson().toJson(this);
        Checks.checkNotNull(json);
        Prefs.putString("prefFuriousRacingEventInfo", json);
    }

    public final Long getEndAt() {
        return this.endAt;
    }

    public final Set<String> getFinishedTaskIdSet() {
        return this.finishedTaskIdSet;
    }

    public final boolean getShownGuideDialog() {
        return this.shownGuideDialog;
    }

    public final Long getStartAt() {
        return this.startAt;
    }

    public final List<String> getTaskIdList() {
        return this.taskIdList;
    }

    public final boolean getUnlockFirstPic() {
        return this.unlockFirstPic;
    }

    public final boolean isEnableCollecting() {
        return isInInterval();
    }

    /**
     * Compares against a fixed count of six, not the size of taskIdList, so only the number of
     * distinct recorded ids matters.
     */
    public final boolean isFinishedAllTasks() {
        return this.finishedTaskIdSet.size() >= 6;
    }

    /**
     * Compares in seconds, so startAt must hold epoch seconds, not millis. A null startAt falls
     * back to the fixed constant. A null endAt leaves the interval open at the end.
     */
    public final boolean isInInterval() {
        // Integer division drops the milliseconds, e.g. 1700000000999 ms becomes 1700000000 s.
        long timeInMillis = Calendar.getInstance().getTimeInMillis() / 1000;
        Long start = this.startAt;
        Long end = this.endAt;
        // Both bounds are inclusive: with start 100 and end 200, now 100 and now 200 are inside
        // and 201 is not.
        return timeInMillis >= (start != null ? start.longValue() : 1686787200L) && (end == null || timeInMillis <= end.longValue());
    }

    public final void recordShownGuideDialog() {
        this.shownGuideDialog = true;
        save();
    }

    /**
     * Adds to the existing set in place and persists. An id that is not in taskIdList is still
     * accepted.
     */
    public final void recordTaskDone(String taskId) {
        Checks.checkNotNullParameter(taskId, "taskId");
        this.finishedTaskIdSet.add(taskId);
        save();
    }

    public final void recordUnlockFirstPic() {
        this.unlockFirstPic = true;
        save();
    }

    /**
     * Does not persist, like the other plain setters. updateDate changes and saves the window
     * together.
     */
    public final void setEndAt(Long endAt) {
        this.endAt = endAt;
    }

    public final void setFinishedTaskIdSet(Set<String> finishedTaskIdSet) {
        Checks.checkNotNullParameter(finishedTaskIdSet, "<set-?>");
        this.finishedTaskIdSet = finishedTaskIdSet;
    }

    public final void setShownGuideDialog(boolean shownGuideDialog) {
        this.shownGuideDialog = shownGuideDialog;
    }

    public final void setStartAt(Long startAt) {
        this.startAt = startAt;
    }

    public final void setTaskIdList(List<String> taskIdList) {
        Checks.checkNotNullParameter(taskIdList, "<set-?>");
        this.taskIdList = taskIdList;
    }

    public final void setUnlockFirstPic(boolean unlockFirstPic) {
        this.unlockFirstPic = unlockFirstPic;
    }

    public final void updateDate(Long startAt, Long endAt) {
        this.startAt = startAt;
        this.endAt = endAt;
        save();
    }

    public final void updateTaskIdList(List<String> taskIdList) {
        Checks.checkNotNullParameter(taskIdList, "taskIdList");
        this.taskIdList = taskIdList;
        save();
    }

    /**
     * The collections are kept as given, so a later recordTaskDone mutates the caller's own set.
     */
    public FuriousRacingEventInfo(boolean shownGuideDialog, Long startAt, Long endAt, boolean unlockFirstPic, List<String> taskIdList, Set<String> finishedTaskIdSet) {
        Checks.checkNotNullParameter(taskIdList, "taskIdList");
        Checks.checkNotNullParameter(finishedTaskIdSet, "finishedTaskIdSet");
        this.shownGuideDialog = shownGuideDialog;
        this.startAt = startAt;
        this.endAt = endAt;
        this.unlockFirstPic = unlockFirstPic;
        this.taskIdList = taskIdList;
        this.finishedTaskIdSet = finishedTaskIdSet;
    }

    /**
     * Bit 1 defaults shownGuideDialog, 2 startAt, 4 endAt, 8 unlockFirstPic, 16 taskIdList and 32
     * finishedTaskIdSet. A passed value is used only where its bit is clear.
     */
    public FuriousRacingEventInfo(boolean shownGuideDialog, Long startAt, Long endAt, boolean unlockFirstPic, List taskIdList, Set finishedTaskIdSet, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? false : shownGuideDialog, (mask & 2) != 0 ? null : startAt, (mask & 4) != 0 ? null : endAt, (mask & 8) != 0 ? false : unlockFirstPic, (mask & 16) != 0 ? CollectionsKt.emptyList() : taskIdList, (mask & 32) != 0 ? new LinkedHashSet() : finishedTaskIdSet);
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public final FuriousRacingEventInfo getFuriousRacingEventInfo() {
            Object value = FuriousRacingEventInfo.furiousRacingEventInfo$delegate.getValue();
            Checks.checkNotNullExpressionValue(value, "getValue(...)");
            return (FuriousRacingEventInfo) value;
        }

        private Companion() {
        }
    }
}
