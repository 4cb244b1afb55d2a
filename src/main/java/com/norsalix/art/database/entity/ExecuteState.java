package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A painting's progress: the regions painted so far (comma-separated), its status name
 * (ExecuteStatus), when it last changed and how many regions it has.
 */
@Entity(tableName = "execute_state")
public class ExecuteState {
    @PrimaryKey
    @NonNull
    public String id = "";

    @ColumnInfo(name = "executed_regions")
    @NonNull
    public String progress = "";

    @NonNull
    public String status = "";

    // Added by a migration as a nullable column, so it stays nullable here.
    @ColumnInfo(name = "updated_time", defaultValue = "0")
    public Long updateTime = 0L;

    @ColumnInfo(name = "section_count")
    public int totalCount;

    public int seconds;

    @ColumnInfo(name = "lock_color", defaultValue = "0")
    public int lockColor;

    @ColumnInfo(name = "good_eye_show_count", defaultValue = "0")
    public int goodEyeShowCount;

    public ExecuteState() {
    }

    @Ignore
    public ExecuteState(@NonNull String id, @NonNull String progress, @NonNull String status, long updateTime,
                        int totalCount, int seconds, int lockColor, int goodEyeShowCount) {
        this.id = id;
        this.progress = progress;
        this.status = status;
        this.updateTime = updateTime;
        this.totalCount = totalCount;
        this.seconds = seconds;
        this.lockColor = lockColor;
        this.goodEyeShowCount = goodEyeShowCount;
    }

    /** Takes every value of the other row of the same painting. */
    public void mergeFrom(ExecuteState other) {
        this.progress = other.progress;
        this.status = other.status;
        this.updateTime = other.updateTime;
        this.totalCount = other.totalCount;
        this.seconds = other.seconds;
        this.lockColor = other.lockColor;
        this.goodEyeShowCount = other.goodEyeShowCount;
    }
}
