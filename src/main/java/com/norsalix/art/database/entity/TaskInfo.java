package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** Which task list a painting came from, and its daily tag. */
@Entity(tableName = "task_info")
public class TaskInfo {
    @PrimaryKey
    @NonNull
    public String id = "";

    @ColumnInfo(name = "task_list_key")
    public String taskListKey;

    @ColumnInfo(name = "daily_tag", defaultValue = "0")
    public int dailyTag;
}
