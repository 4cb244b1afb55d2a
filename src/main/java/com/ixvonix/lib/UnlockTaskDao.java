package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.List;

/** The paintings the user has unlocked (unlock_task_info). */
@Dao
public interface UnlockTaskDao {
    @Query("SELECT * FROM unlock_task_info")
    List<UnlockTaskInfo> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<UnlockTaskInfo> list);

    @Query("DELETE FROM unlock_task_info")
    void deleteAll();

    /** The insert adapter of unlock_task_info (LruCache2 kind 6), for inserts made on a connection. */
    LruCache2 insertAdapter = new LruCache2(6);
}
