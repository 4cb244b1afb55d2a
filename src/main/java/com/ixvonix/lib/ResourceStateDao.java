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

    /** The collected paintings' rows, the latest collected first (My Works' collection page). */
    @Query("SELECT * FROM resource_status WHERE is_collect != 0 ORDER BY collect_time DESC")
    public abstract List<ResourceState> getCollected();

    /**
     * Sets a painting's collect flag, adding its row (status None) when the painting has none yet.
     * Returns the number of rows written (1).
     */
    @Transaction
    public int setCollect(int isCollect, long collectTime, int subScript, String id) {
        int changed = updateCollect(isCollect, collectTime, subScript, id);
        if (changed == 0) {
            ResourceState state = new ResourceState(id, com.norsalix.art.model.ResourceStatus.None.name());
            state.isCollect = isCollect;
            state.collectTime = collectTime;
            state.subScript = subScript;
            insert(state);
            changed = 1;
        }
        return changed;
    }
}
