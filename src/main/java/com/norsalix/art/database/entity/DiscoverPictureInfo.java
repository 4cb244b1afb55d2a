package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** The Discover pictures shown to a user on one date, kept as the task list's JSON. */
@Entity(tableName = "discover_picture_info")
public class DiscoverPictureInfo {
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "user_id")
    @NonNull
    public String userId = "";

    @ColumnInfo(name = "task_list_json")
    @NonNull
    public String taskListJson = "";

    @ColumnInfo(name = "task_list_type", defaultValue = "0")
    public int taskListType;

    @NonNull
    public String date = "";
}
