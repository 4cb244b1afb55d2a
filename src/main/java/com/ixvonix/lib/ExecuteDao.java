package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.norsalix.art.database.entity.ExecuteState;

import java.util.List;

/** The paintings' progress rows (execute_state). */
@Dao
public abstract class ExecuteDao {
    /** Newest change first. */
    @Query("SELECT * FROM execute_state ORDER BY updated_time DESC")
    public abstract List<ExecuteState> getAll();

    @Query("SELECT * FROM execute_state WHERE status = :status ORDER BY updated_time DESC")
    public abstract List<ExecuteState> getByStatus(String status);

    @Query("SELECT * FROM execute_state WHERE id = :id")
    public abstract ExecuteState find(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(ExecuteState state);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<ExecuteState> states);

    /**
     * Writes a painting's regions, status, region count, lock colour and good-eye count, stamped
     * now; the seconds already spent on it are kept. Returns the row id.
     */
    @Transaction
    public long updateStatus(String taskId, String executedRegions, String status, int sectionCount, int lockColor,
                             int goodEyeShowCount) {
        ExecuteState old = find(taskId);
        return insert(new ExecuteState(taskId, executedRegions, status, System.currentTimeMillis(), sectionCount,
                old == null ? 0 : old.seconds, lockColor, goodEyeShowCount));
    }

    /** The insert adapter of execute_state (LruCache2 kind 2), for inserts made on a connection. */
    public final LruCache2 insertAdapter = new LruCache2(2);
}
