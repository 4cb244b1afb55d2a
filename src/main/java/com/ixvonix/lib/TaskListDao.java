package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/** The task lists kept on the device (task_list_info). */
@Dao
public interface TaskListDao {
    @Query("SELECT * FROM task_list_info WHERE `key` = :key")
    TaskListEntity get(String key);

    @Query("SELECT * FROM task_list_info")
    List<TaskListEntity> getAll();
}
