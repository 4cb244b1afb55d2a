package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An event module's paintings and the rewards already claimed (both comma-separated). */
@Entity(tableName = "module_event_info")
public class ModuleEventInfo {
    @PrimaryKey
    @NonNull
    public String id = "";

    @ColumnInfo(name = "task_id_list")
    @NonNull
    public String taskIds = "";

    @ColumnInfo(name = "claimed_reward_list")
    @NonNull
    public String claimedRewards = "";
}
