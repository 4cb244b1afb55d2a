/*
 * Room DAO that reads every module_event_info row: each event module's painting ids and claimed
 * rewards.
 */
package com.ixvonix.lib;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/** The event modules' state (module_event_info). */
@Dao
public interface ModuleEventInfoDao {
    @Query("SELECT * FROM module_event_info")
    List<ModuleEventInfo> getAll();
}
