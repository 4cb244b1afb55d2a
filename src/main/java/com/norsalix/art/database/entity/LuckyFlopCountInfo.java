package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** How many cards a user flipped in the lucky flop on one date. */
@Entity(tableName = "lucky_flop_count_info")
public class LuckyFlopCountInfo {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "user_id")
    @NonNull
    public String userId = "";

    @ColumnInfo(name = "flipped_count", defaultValue = "0")
    public int flippedCount;

    @NonNull
    public String date = "";
}
