package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norsalix.art.database.entity.Gift;

import java.util.List;

/** The gifts received (gift_info). */
@Dao
public interface GiftDao {
    /** Newest first. */
    @Query("SELECT * FROM gift_info ORDER BY updated_time DESC")
    List<Gift> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Gift> gifts);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Gift gift);

    @Query("DELETE FROM gift_info")
    void deleteAll();

    /** The insert adapter of gift_info (LruCache2 kind 3), for inserts made on a connection. */
    LruCache2 insertAdapter = new LruCache2(3);
}
