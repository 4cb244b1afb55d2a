package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norsalix.art.database.entity.PushGift;

import java.util.List;

/** The gifts that came with push messages (push_gift_info). */
@Dao
public interface PushGiftDao {
    /** Newest first. */
    @Query("SELECT * FROM push_gift_info ORDER BY updated_time DESC")
    List<PushGift> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(PushGift gift);
}
