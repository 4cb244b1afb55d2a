/*
 * Holds the reward hint count for the cloud save and moves it between the save and local
 * preferences. getLocalData builds a copy from preferences, and mergeLocalData chooses between the
 * saved count and the local one. applyToLocal writes the chosen count back.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Prefs;

/**
 * Cloud-save section "type_hint": the reward hint count, kept locally under prefRewardHintCount
 * (the key GameDataSync.notifyAllDataChanged reads for this type).
 */
@JsonObject
public final class SaveGameHintData extends SaveGameBaseData {
    public static final Companion Companion = new Companion();

    @JsonField(name = "hint_count")
    private int hintCount;

    public SaveGameHintData() {
    }

    public SaveGameHintData(int hintCount) {
        this.hintCount = hintCount;
    }

    public final int getHintCount() {
        return hintCount;
    }

    public final void setHintCount(int hintCount) {
        this.hintCount = hintCount;
    }

    @Override
    public void applyToLocal(Context context) {
        // The preference is written only on a change: local 3 with saved 3 writes nothing, while
        // local 3 with saved 5 stores 5. Note that putInt takes the value before the key.
        if (Prefs.getInt(context, "prefRewardHintCount") != hintCount) {
            Prefs.putInt(context, hintCount, "prefRewardHintCount");
        }
    }

    /**
     * isMerging takes the local count; otherwise the saved count is kept.
     */
    @Override
    public void mergeLocalData(Context context, boolean isMerging, boolean isSum) {
        if (isMerging) {
            hintCount = Prefs.getIntWithDefault(context, 0, "prefRewardHintCount");
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @WorkerThread
        public final SaveGameHintData getLocalData(Context context) {
            // A missing preference counts as 0 hints.
            return new SaveGameHintData(Prefs.getIntWithDefault(context, 0, "prefRewardHintCount"));
        }
    }
}
