/*
 * Room row for a received gift. id is the primary key, so gift_info holds one row per id.
 */
package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A gift the user received, with the time it was stored. */
@Entity(tableName = "gift_info")
public class Gift {
    @PrimaryKey
    @NonNull
    public String id = "";

    @ColumnInfo(name = "updated_time", defaultValue = "0")
    public long updatedTime;

    public Gift() {
    }

    /**
     * Room builds rows with the no-argument constructor, and this one is for app code.
     */
    @Ignore
    public Gift(@NonNull String id, long updatedTime) {
        this.id = id;
        this.updatedTime = updatedTime;
    }
}
