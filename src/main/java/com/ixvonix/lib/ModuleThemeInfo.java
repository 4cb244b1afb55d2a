/*
 * Room entity of module_theme_info: one row per theme module id, with its painting ids joined by
 * commas.
 */
package com.ixvonix.lib;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A theme module's paintings (comma-separated ids). */
@Entity(tableName = "module_theme_info")
public class ModuleThemeInfo {
    @PrimaryKey
    @NonNull
    public String id = "";

    @ColumnInfo(name = "task_id_list")
    @NonNull
    public String taskIds = "";

    public ModuleThemeInfo() {
    }

    @Ignore
    public ModuleThemeInfo(@NonNull String id, @NonNull String taskIds) {
        this.id = id;
        this.taskIds = taskIds;
    }
}
