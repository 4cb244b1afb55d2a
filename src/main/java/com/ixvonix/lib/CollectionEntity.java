package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A collection kept on the device: its key and its paintings' ids (comma-separated). */
@Entity(tableName = "collection_info")
public class CollectionEntity {
    @PrimaryKey
    @NonNull
    public String key = "";

    @ColumnInfo(name = "task_ids")
    @NonNull
    public String taskIds = "";
}
