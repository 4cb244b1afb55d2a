/*
 * Carries a save's diamond balance together with type and offset values, and syncs the balance
 * with the "prefDiamondCount" preference. getLocalData reads the stored count (0 if absent) and
 * pairs it with type 1 and offset 0. mergeLocalData combines the stored count with the save's
 * count. applyToLocal writes the save's count back, and clearLocalData resets it to 0. Type and
 * offset only travel through JSON and the constructors.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.DefaultArgsMarker;
import com.ixvonix.lib.Prefs;

@JsonObject
public final class SaveGameDiamondData extends SaveGameBaseData {
    public static final Companion Companion = new Companion(null);

    @JsonField(name = "diamond_count")
    private int diamondCount;
    @JsonField(name = "type")
    private long type;
    @JsonField(name = "offset")
    private long offset;

    public SaveGameDiamondData() {
        // Type defaults to 1 while count and offset default to 0, matching what getLocalData
        // builds.
        this(0, 1L, 0L);
    }

    public SaveGameDiamondData(int diamondCount, long type, long offset) {
        this.diamondCount = diamondCount;
        this.type = type;
        this.offset = offset;
    }

    // Default-argument constructor: bits 0..2 of mask select 0, 1L and 0L.
    public SaveGameDiamondData(int diamondCount, long type, long offset, int mask, DefaultArgsMarker marker) {
        // For example, mask 5 takes 0 for the count and 0L for the offset but keeps the given
        // type.
        this((mask & 1) != 0 ? 0 : diamondCount, (mask & 2) != 0 ? 1L : type, (mask & 4) != 0 ? 0L : offset);
    }

    @Override
    public void applyToLocal(Context context) {
        int storedCount = Prefs.getInt(context, "prefDiamondCount");
        int diamondCount = this.diamondCount;
        // Writes only when the value differs, skipping a preference write that would change
        // nothing.
        if (storedCount != diamondCount) {
            Prefs.putInt(context, diamondCount, "prefDiamondCount");
        }
    }

    public final int getDiamondCount() {
        return diamondCount;
    }

    public final long getOffset() {
        return offset;
    }

    public final long getType() {
        return type;
    }

    public final void setDiamondCount(int diamondCount) {
        this.diamondCount = diamondCount;
    }

    public final void setOffset(long offset) {
        this.offset = offset;
    }

    public final void setType(long type) {
        this.type = type;
    }

    @Override
    public void mergeLocalData(Context context, boolean isMerging, boolean isSum) {
        int localCount = Prefs.getIntWithDefault(context, 0, "prefDiamondCount");
        // isMerging takes precedence over isSum. For example, with save 50 and local 20, merging
        // gives 20, summing gives 70, and with neither flag the count stays 50.
        if (isMerging) {
            diamondCount = localCount;
        } else if (isSum) {
            // A negative local count adds nothing, so with save 50 and local -5 the count stays
            // 50.
            diamondCount += localCount >= 0 ? localCount : 0;
        }
    }

    public static final class Companion {
        public Companion(DefaultArgsMarker marker) {
            this();
        }

        private Companion() {
        }

        @WorkerThread
        public final SaveGameDiamondData getLocalData(Context context) {
            int localCount = Prefs.getIntWithDefault(context, 0, "prefDiamondCount");
            return new SaveGameDiamondData(localCount, 1L, 0L);
        }

        @WorkerThread
        public final void clearLocalData(Context context) {
            // Stores 0 rather than removing the key, so later reads see 0 either way.
            Prefs.putInt(context, 0, "prefDiamondCount");
        }
    }
}
