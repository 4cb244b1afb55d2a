package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/** The collections kept on the device (collection_info). */
@Dao
public interface CollectionDao {
    @Query("SELECT * FROM collection_info")
    List<CollectionEntity> getAll();
}
