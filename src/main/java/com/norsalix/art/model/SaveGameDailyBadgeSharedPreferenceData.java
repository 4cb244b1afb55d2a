/*
 * Holds a save game's daily badge flags as a list of name/received pairs and moves them between
 * that list and local boolean preferences keyed "prefDailyAchieveBadgeStatus_" plus the badge
 * name. Companion.loadLocalData reads one flag for each name in a fixed six-name table.
 * getLocalData, and mergeLocalData when merging, build the list from it, while applyToLocal writes
 * each entry of the list back to preferences.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.ArrayConversions;
import com.ixvonix.lib.CollectionSizes;
import com.ixvonix.lib.DefaultArgsMarker;
import com.ixvonix.lib.Prefs;

import java.util.ArrayList;
import java.util.List;

@JsonObject
public final class SaveGameDailyBadgeSharedPreferenceData extends SaveGameBaseData {
    /**
     * Shared helper instance; its public constructor ignores the marker and delegates to the
     * private one.
     */
    public static final Companion Companion = new Companion(null);

    static {
        // The mapper looks the entries' converter up on first use, which comes after this class
        // is loaded.
        LoganSquare.registerTypeConverter(DailyBadgeStatusInfo.class, new DailyBadgeStatusInfoConverter());
    }

    @JsonField(name = "sp_daily_badge_status")
    private List<DailyBadgeStatusInfo> dailyBadgeStatusList;

    /**
     * Starts with an empty mutable list, which is also what the JSON mapper keeps when the key is
     * absent, so applyToLocal then writes nothing.
     */
    public SaveGameDailyBadgeSharedPreferenceData() {
        this(new ArrayList<>());
    }

    public SaveGameDailyBadgeSharedPreferenceData(List<DailyBadgeStatusInfo> dailyBadgeStatusList) {
        this.dailyBadgeStatusList = dailyBadgeStatusList;
    }

    // Default-argument constructor: bit 0 of mask selects an empty list.
    public SaveGameDailyBadgeSharedPreferenceData(List dailyBadgeStatusList, int mask, DefaultArgsMarker marker) {
        // With mask 1 the argument is ignored and a new empty list is used; with mask 0 the
        // argument is kept as given, null included.
        this((mask & 1) != 0 ? new ArrayList() : dailyBadgeStatusList);
    }

    @Override
    public void applyToLocal(Context context) {
        // Only badges present in the list are written, and flags for other names keep their stored
        // values; if a name appears twice, the later entry's value is the one left stored.
        for (DailyBadgeStatusInfo it : this.dailyBadgeStatusList) {
            Prefs.putBoolean("prefDailyAchieveBadgeStatus_" + it.getBadgeName(), it.getReceived());
        }
    }

    public final List<DailyBadgeStatusInfo> getDailyBadgeStatusList() {
        return dailyBadgeStatusList;
    }

    public final void setDailyBadgeStatusList(List<DailyBadgeStatusInfo> dailyBadgeStatusList) {
        this.dailyBadgeStatusList = dailyBadgeStatusList;
    }

    @Override
    public void mergeLocalData(Context context, boolean isMerging, boolean isSum) {
        // Without isMerging the list read from the save is kept unchanged; isSum has no effect on
        // badge flags.
        if (isMerging) {
            this.dailyBadgeStatusList = Companion.loadLocalData();
        }
    }

    public static final class Companion {
        public Companion(DefaultArgsMarker marker) {
            this();
        }

        private Companion() {
        }

        @WorkerThread
        public final SaveGameDailyBadgeSharedPreferenceData getLocalData(Context context) {
            // The context is not passed on; loadLocalData reads through Prefs without it.
            return new SaveGameDailyBadgeSharedPreferenceData(loadLocalData());
        }

        @WorkerThread
        public final void clearLocalData(Context context) {
            // no remain data;
        }

        public final List<DailyBadgeStatusInfo> loadLocalData() {
            String[] dailyBadgeArray = new String[]{"Betty Beginner", "Betty Enthusiast", "Retro Aficionado", "Vintage Virtuoso", "Golden Age Guru", "Betty Legend"};
            Iterable<String> badgeNames = ArrayConversions.toList(dailyBadgeArray);
            ArrayList<DailyBadgeStatusInfo> result = new ArrayList<>(CollectionSizes.sizeOrDefault(badgeNames, 10));
            for (String name : badgeNames) {
                String key = "prefDailyAchieveBadgeStatus_" + name;
                // A badge never stored reads as false, so the result always has six entries, one
                // per table name and in table order.
                boolean isDone = Prefs.getBoolean(key, false);
                result.add(new DailyBadgeStatusInfo(name, isDone));
            }
            return result;
        }
    }
}
