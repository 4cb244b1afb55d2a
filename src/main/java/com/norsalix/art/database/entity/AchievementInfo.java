/*
 * Room stores this class in achievement_info, one row per id, under the column names given in
 * @ColumnInfo rather than the field names.
 */
package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** An achievement: its comma-separated entries and the level collected so far. */
@Entity(tableName = "achievement_info")
public class AchievementInfo {
    @PrimaryKey
    public int id;

    @ColumnInfo(name = "achieve_achieve_data_set")
    @NonNull
    public String entries = "";

    @ColumnInfo(name = "collect_level")
    public int progress;

    public AchievementInfo() {
    }

    @Ignore
    public AchievementInfo(int id, @NonNull String entries, int progress) {
        this.id = id;
        this.entries = entries;
        this.progress = progress;
    }
}
