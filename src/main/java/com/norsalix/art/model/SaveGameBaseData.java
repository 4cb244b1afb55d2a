/*
 * Base for save-game payload types, each of which writes itself to local storage and merges local
 * data into itself. The companion maps a type string to the matching concrete class.
 */
package com.norsalix.art.model;

import android.content.Context;

import com.ixvonix.lib.ConstructorMarker;
import com.ixvonix.lib.Checks;

public abstract class SaveGameBaseData {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Matching is exact and case-sensitive. Any string not listed, e.g. "TYPE_HINT" or
         * "type_hints", returns null, so callers must handle a missing class.
         */
        public final Class<? extends SaveGameBaseData> getClass(String str) {
            Checks.checkNotNullParameter(str, "type");
            switch (str) {
                case "type_settings":
                    return SaveGameSettingsData.class;
                case "type_shared_preference":
                    return SaveGameSharedPreferenceData.class;
                case "type_achievement":
                    return SaveGameAchievementData.class;
                case "type_ad_ticket":
                    return SaveGameAdTicketData.class;
                case "type_device_info":
                    return SaveGameDeviceInfo.class;
                case "type_gift":
                    return SaveGameGiftData.class;
                case "type_hint":
                    return SaveGameHintData.class;
                case "type_my_work":
                    return SaveGameMyWorkData.class;
                case "type_diamond":
                    return SaveGameDiamondData.class;
                case "type_unlock_task":
                    return SaveGameUnlockTaskData.class;
                default:
                    break;
            }
            return null;
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    public abstract void applyToLocal(Context context);

    public abstract void mergeLocalData(Context context, boolean overwrite, boolean isAutoSync);
}
