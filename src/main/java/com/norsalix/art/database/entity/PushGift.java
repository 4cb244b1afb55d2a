package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A gift that came with a push message, with the time it was stored. */
@Entity(tableName = "push_gift_info")
public class PushGift {
    @PrimaryKey
    @NonNull
    public String id = "";

    @ColumnInfo(name = "updated_time", defaultValue = "0")
    public long updatedTime;

    public PushGift() {
    }

    @Ignore
    public PushGift(@NonNull String id, long updatedTime) {
        this.id = id;
        this.updatedTime = updatedTime;
    }
}
