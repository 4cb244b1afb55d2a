/*
 * Persistent state for the constellation event: a star balance, which signs have been redeemed and
 * finished, whether the initial stars and the finish dialog were given, and optional start and end
 * times in seconds. The state is stored as Gson JSON under prefConstellationsInfo, and readInfo
 * restores it. The action methods (addStar, consumeStar, finish, redeem, giveInitStar,
 * recordShownFinishDialog, updateDate) write the whole object back whenever they change it, while
 * the plain setters change memory only. A shared instance comes from the Companion through a lazy
 * holder.
 */
package com.norsalix.art.model;

import com.google.gson.Gson;
import com.ixvonix.lib.AlternateNames;
import com.ixvonix.lib.CalendarUtil;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.ConstructorMarker;
import kotlin.Lazy;
import com.ixvonix.lib.Prefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class ConstellationInfo {
    public static final int CONSUME_STAR = 400;
    public static final Companion Companion = new Companion(null);
    public static final int INIT_STAR = 400;
    public static final int VIDEO_STAR = 300;

    /**
     * A Kotlin Lazy wraps readInfo, and getConstellationInfo returns the value it holds. Callers
     * of the Companion therefore share one instance and its in-memory changes, while loadInfo
     * reads storage again on each call.
     */
    private static final Lazy constellationInfoLazy = CalendarUtil.lazy(ConstellationInfo::readInfo);
    private static final ConstellationInfo readInfo() {
        ConstellationInfo constellationInfo;
        try {
            boolean prefsReady = Prefs.initialized;
            Gson gson = new Gson();
            // A missing key gives "{}". Gson builds the object through the no-argument
            // constructor, so an empty store yields all defaults (0 stars, empty lists, null
            // times), and absent JSON fields keep those defaults.
            String json = Prefs.getString("prefConstellationsInfo", "{}");

            constellationInfo = gson.fromJson(json, ConstellationInfo.class);
        } catch (Exception unused) {
            // Any failure while reading or parsing falls back to a fully defaulted object instead
            // of propagating; mask 127 covers all seven arguments.
            constellationInfo = new ConstellationInfo(0, false, null, null, false, null, null, 127, null);
        }
        return constellationInfo;
    }

    @AlternateNames("starCount")private int starCount;
    @AlternateNames("gaveInitStar")private boolean gaveInitStar;

    @AlternateNames("redeemedConstellationsList")private List<String> redeemedConstellationsList;
    @AlternateNames("finishedConstellationsList")private List<String> finishedConstellationsList;
    @AlternateNames("shownFinishDialog")private boolean shownFinishDialog;
    @AlternateNames("startAt")private Long startAt;
    @AlternateNames("endAt")private Long endAt;

    public ConstellationInfo() {
        this(0, false, null, null, false, null, null, 127, null);
    }

    /**
     * startAt and endAt may be null, and isInInterval then uses its fallback bounds.
     */
    public ConstellationInfo(int starCount, boolean gaveInitStar, List<String> redeemedConstellationsList, List<String> finishedConstellationsList, boolean shownFinishDialog, Long startAt, Long endAt) {
        Checks.checkNotNullParameter(redeemedConstellationsList, "redeemedConstellationsList");
        Checks.checkNotNullParameter(finishedConstellationsList, "finishedConstellationsList");
        this.starCount = starCount;
        this.gaveInitStar = gaveInitStar;
        this.redeemedConstellationsList = redeemedConstellationsList;
        this.finishedConstellationsList = finishedConstellationsList;
        this.shownFinishDialog = shownFinishDialog;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    // Bits of defaultMask select which arguments fall back to their default values
    public ConstellationInfo(int starCount, boolean gaveInitStar, List redeemedConstellationsList, List finishedConstellationsList, boolean shownFinishDialog, Long startAt, Long endAt, int defaultMask, ConstructorMarker marker) {
        // Example: mask 96 (32+64) nulls startAt and endAt and keeps the other five arguments.
        // Lists that fall back to a default get fresh ArrayLists, which finish and redeem extend
        // with add().
        this((defaultMask & 1) != 0 ? 0 : starCount, (defaultMask & 2) != 0 ? false : gaveInitStar, (defaultMask & 4) != 0 ? new ArrayList() : redeemedConstellationsList, (defaultMask & 8) != 0 ? new ArrayList() : finishedConstellationsList, (defaultMask & 16) != 0 ? false : shownFinishDialog, (defaultMask & 32) != 0 ? null : startAt, (defaultMask & 64) != 0 ? null : endAt);
    }

    /**
     * There is no bounds check: a negative count lowers the balance, and the object is saved even
     * when count is 0.
     */
    public final void addStar(int count) {
        this.starCount += count;
        save();
    }

    /**
     * Checks the balance first and changes nothing when it is short. With 700 stars,
     * consumeStar(400) leaves 300 and returns true; a second call returns false and 300 stays.
     */
    public final boolean consumeStar(int count) {
        if (!hasEnoughStar(count)) {
            return false;
        }
        this.starCount -= count;
        save();
        return true;
    }

    public final void finish(Constellation constellation) {
        Checks.checkNotNullParameter(constellation, "constellation");

        // The isFinished guard keeps names unique in the list, which isAllFinished relies on when
        // it compares the size with 12. Finishing a sign that is already finished writes nothing.
        if (!isFinished(constellation)) {
            this.finishedConstellationsList.add(constellation.name());
            save();
        }
    }

    public final Long getEndAt() {
        return this.endAt;
    }

    public final List<String> getFinishedConstellationsList() {
        return this.finishedConstellationsList;
    }

    public final boolean getGaveInitStar() {
        return this.gaveInitStar;
    }

    public final List<String> getRedeemedConstellationsList() {
        return this.redeemedConstellationsList;
    }

    public final boolean getShownFinishDialog() {
        return this.shownFinishDialog;
    }

    public final int getStarCount() {
        return this.starCount;
    }

    public final Long getStartAt() {
        return this.startAt;
    }

    /**
     * Does not read gaveInitStar, so each call adds another 400. A caller that wants a single
     * grant must check getGaveInitStar first.
     */
    public final void giveInitStar() {
        this.starCount += 400;
        this.gaveInitStar = true;
        save();
    }

    public final boolean hasEnoughStar(int count) {
        return this.starCount >= count;
    }

    public final boolean isAllFinished() {
        return this.finishedConstellationsList.size() >= 12;
    }

    public final boolean isAllRedeemed() {
        return this.redeemedConstellationsList.size() >= 12;
    }

    public final boolean isFinished(Constellation constellation) {
        Checks.checkNotNullParameter(constellation, "constellation");
        return this.finishedConstellationsList.contains(constellation.name());
    }

    public final boolean isInInterval() {
        // All bounds are epoch seconds, so the milliseconds are divided by 1000. A null bound
        // falls back to a fixed built-in value in seconds.
        long nowSeconds = Calendar.getInstance().getTimeInMillis() / 1000;
        Long start = this.startAt;
        long startSeconds = start == null ? 1682438400L : start.longValue();
        Long end = this.endAt;
        long endSeconds = end == null ? 1683216000L : end.longValue();
        // Both ends are inclusive: a current time equal to startSeconds or endSeconds counts as
        // inside.
        return startSeconds <= nowSeconds && nowSeconds <= endSeconds;
    }

    public final boolean isRedeemed(Constellation constellation) {
        Checks.checkNotNullParameter(constellation, "constellation");
        return this.redeemedConstellationsList.contains(constellation.name());
    }

    public final void recordShownFinishDialog() {
        this.shownFinishDialog = true;
        save();
    }

    public final void redeem(Constellation constellation) {
        Checks.checkNotNullParameter(constellation, "constellation");

        // The same uniqueness guard as in finish, which isAllRedeemed's size check relies on.
        if (!isRedeemed(constellation)) {
            this.redeemedConstellationsList.add(constellation.name());
            save();
        }
    }

    /**
     * Serialises the whole object, lists and times included, and overwrites the single stored
     * entry; partial updates are never written.
     */
    private final void save() {
        String json = new Gson().toJson(this);
        boolean prefsReady = Prefs.initialized;
        Checks.checkNotNull(json);
        Prefs.putString("prefConstellationsInfo", json);
    }

    public final void setEndAt(Long endAt) {
        this.endAt = endAt;
    }

    public final void setFinishedConstellationsList(List<String> finishedConstellationsList) {
        Checks.checkNotNullParameter(finishedConstellationsList, "<set-?>");
        this.finishedConstellationsList = finishedConstellationsList;
    }

    public final void setGaveInitStar(boolean gaveInitStar) {
        this.gaveInitStar = gaveInitStar;
    }

    public final void setRedeemedConstellationsList(List<String> redeemedConstellationsList) {
        Checks.checkNotNullParameter(redeemedConstellationsList, "<set-?>");
        this.redeemedConstellationsList = redeemedConstellationsList;
    }

    public final void setShownFinishDialog(boolean shownFinishDialog) {
        this.shownFinishDialog = shownFinishDialog;
    }

    public final void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public final void setStartAt(Long startAt) {
        this.startAt = startAt;
    }


    /**
     * Unlike setStartAt and setEndAt, this saves the new bounds at once. Passing null clears a
     * bound, so isInInterval uses its fallback.
     */
    public final void updateDate(Long startAt, Long endAt) {
        this.startAt = startAt;
        this.endAt = endAt;
        save();
    }


    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public final ConstellationInfo getConstellationInfo() {
            // Every call returns the instance held by the lazy holder, so changes made through it
            // are visible to all callers of this method.
            Object value = constellationInfoLazy.getValue();
            Checks.checkNotNullExpressionValue(value, "getValue(...)");
            return (ConstellationInfo) value;
        }

        private Companion() {
        }
    }
    public static final ConstellationInfo loadInfo() {
        // Bypasses the lazy holder: each call builds a new object from storage, separate from the
        // shared instance.
        return readInfo();
    }

}
