package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norsalix.art.database.entity.IabInfo;

import java.util.List;

/** The purchases, one row per SKU (iab_info). */
@Dao
public interface IabDao {
    @Query("SELECT * FROM iab_info")
    List<IabInfo> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(IabInfo info);

    @Query("DELETE FROM iab_info")
    void deleteAll();

    /** The insert adapter of iab_info (LruCache2 kind 4), for inserts made on a connection. */
    LruCache2 insertAdapter = new LruCache2(4);
}
