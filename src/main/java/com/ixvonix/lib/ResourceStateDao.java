package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.norsalix.art.database.entity.ResourceState;

import java.util.List;

/** The paintings' resource rows (resource_status). */
@Dao
public abstract class ResourceStateDao {
    @Query("SELECT * FROM resource_status")
    public abstract List<ResourceState> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<ResourceState> states);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insert(ResourceState state);

    @Query("UPDATE resource_status SET status = :status WHERE id = :id")
    public abstract int updateStatus(String id, String status);

    /** Marks a painting collected or not. Returns the number of rows changed (0: no such id). */
    @Query("UPDATE resource_status SET is_collect = :isCollect, collect_time = :collectTime, sub_script = :subScript WHERE id = :id")
    public abstract int updateCollect(int isCollect, long collectTime, int subScript, String id);

    @Query("DELETE FROM resource_status")
    public abstract void deleteAll();

    /** Sets a painting's status, adding its row when there is none. */
    @Transaction
    public void setStatus(String id, String status) {
        if (updateStatus(id, status) == 0) {
            insert(new ResourceState(id, status));
        }
    }
}
