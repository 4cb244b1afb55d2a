/*
 * Room DAO that reads and writes module_theme_info rows, keyed by theme id.
 */
package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/** The theme modules' paintings (module_theme_info). */
@Dao
public interface ModuleThemeInfoDao {
    @Query("SELECT * FROM module_theme_info")
    List<ModuleThemeInfo> getAll();

    /**
     * REPLACE overwrites any row with the same id; the result is the inserted row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ModuleThemeInfo info);
}
