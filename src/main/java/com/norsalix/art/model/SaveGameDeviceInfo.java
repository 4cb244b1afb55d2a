/*
 * Records which device produced a save and when, as an instance id and a millisecond timestamp.
 * getLocalData and mergeLocalData both fill these from GameDataSync's device id and the current
 * clock. applyToLocal does nothing, so values read from a save never change local state.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.DefaultArgsMarker;
import com.ixvonix.lib.GameDataSync;

@JsonObject
public final class SaveGameDeviceInfo extends SaveGameBaseData {
    public static final Companion Companion = new Companion(null);

    @JsonField(name = "instance_id")
    private String instanceId;

    /**
     * Boxed so that it can hold null, which the mapper sets for a JSON null.
     */
    @JsonField(name = "timestamp")
    private Long timestamp;

    // default constructor
    public SaveGameDeviceInfo() {
        // These are the values the JSON mapper starts from before it reads any key.
        this("", 0L);
    }

    public SaveGameDeviceInfo(String instanceId, Long timestamp) {
        this.instanceId = instanceId;
        this.timestamp = timestamp;
    }

    // Default-argument constructor: bit 0 selects "", bit 1 selects 0L.
    public SaveGameDeviceInfo(String instanceId, Long timestamp, int mask, DefaultArgsMarker marker) {
        // For example, mask 3 ignores both arguments, and mask 2 keeps the given id but sets the
        // timestamp to 0.
        this((mask & 1) != 0 ? "" : instanceId, (mask & 2) != 0 ? Long.valueOf(0L) : timestamp);
    }

    @Override
    public void applyToLocal(Context context) {
    }

    public final String getInstanceId() {
        return instanceId;
    }

    public final Long getTimestamp() {
        return timestamp;
    }

    public final void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void mergeLocalData(Context context, boolean isMerging, boolean isSum) {
        // Both flags are ignored: the values read from the save are always overwritten, stamping
        // the save with this device and the current time.
        this.instanceId = GameDataSync.getOrCreateDeviceId(context);
        this.timestamp = System.currentTimeMillis();
    }

    public static final class Companion {
        public Companion(DefaultArgsMarker marker) {
            this();
        }

        private Companion() {
        }

        @WorkerThread
        public final SaveGameDeviceInfo getLocalData(Context context) {
            return new SaveGameDeviceInfo(GameDataSync.getOrCreateDeviceId(context), System.currentTimeMillis());
        }
    }
}
