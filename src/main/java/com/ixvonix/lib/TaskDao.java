package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.List;

/** Observed task rows. */
@Dao
public interface TaskDao {
    /** The unlocked paintings, sent again whenever unlock_task_info changes. */
    @Query("SELECT * FROM unlock_task_info")
    LiveData<List<UnlockTaskInfo>> getUnlockTasks();
}
