package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.norsalix.art.database.entity.LuckyFlopCountInfo;

/** The lucky flop counts (lucky_flop_count_info). */
@Dao
public interface LuckyFlopCountInfoDao {
    /** A row that breaks a constraint is skipped. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(LuckyFlopCountInfo info);

    /** The insert adapter of lucky_flop_count_info (LruCache2 kind 5), for inserts made on a connection. */
    LruCache2 insertAdapter = new LruCache2(5);
}
