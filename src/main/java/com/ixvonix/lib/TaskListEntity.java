package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

/** A task list kept on the device: its key and its paintings' ids (comma-separated). */
@Entity(tableName = "task_list_info")
public class TaskListEntity {
    @PrimaryKey
    @NonNull
    public String key = "";

    @ColumnInfo(name = "task_ids")
    @NonNull
    public String taskIdList = "";

    /** The ids, trimmed, without empty parts. */
    public ArrayList<String> getTaskIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (String part : taskIdList.split(",")) {
            if (!part.trim().isEmpty()) {
                ids.add(part.trim());
            }
        }
        return ids;
    }
}
