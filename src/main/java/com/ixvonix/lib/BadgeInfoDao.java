package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/** The badges' state (badge_info). */
@Dao
public interface BadgeInfoDao {
    /** Last opened first. */
    @Query("SELECT * FROM badge_info ORDER BY opened_at DESC")
    List<BadgeInfo> getAll();

    /** One badge, sent again whenever badge_info changes; null while it has no row. */
    @Query("SELECT * FROM badge_info WHERE id = :id")
    LiveData<BadgeInfo> get(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(BadgeInfo info);

    /** The insert adapter of badge_info (LruCache2 kind 1), for inserts made on a connection. */
    LruCache2 insertAdapter = new LruCache2(1);
}
