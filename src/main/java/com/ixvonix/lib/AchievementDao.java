/*
 * Room data access for achievement_info rows: one query reads every row, and both inserts replace
 * a row whose key already exists instead of failing.
 */
package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.norsalix.art.database.entity.AchievementInfo;

import java.util.List;

/** The achievements (achievement_info). */
@Dao
public abstract class AchievementDao {
    public final RoomDatabase database;

    public AchievementDao(RoomDatabase database) {
        this.database = database;
    }

    @Query("SELECT * FROM achievement_info")
    public abstract List<AchievementInfo> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAll(List<AchievementInfo> list);

    /**
     * Returns the row id Room reports for the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(AchievementInfo info);

    /** The insert adapter of achievement_info (LruCache2 kind 0), for inserts made on a connection. */
    public final LruCache2 insertAdapter = new LruCache2(0);
}
