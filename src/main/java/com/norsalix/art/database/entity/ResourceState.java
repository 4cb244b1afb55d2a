package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A painting's resource: its download status name (ResourceStatus), the extra media and details
 * saved with it, and whether the user collected it.
 */
@Entity(tableName = "resource_status")
public class ResourceState {
    @PrimaryKey
    @NonNull
    public String id = "";

    @NonNull
    public String status = "";

    @ColumnInfo(name = "anim_url")
    public String animUrl;

    @ColumnInfo(name = "sub_new", defaultValue = "0")
    public int subNew;

    public String previewSquare;

    @ColumnInfo(name = "designer_name")
    public String designerName;

    @ColumnInfo(defaultValue = "0")
    public int block;

    @NonNull
    public String date = "";

    @ColumnInfo(name = "preview_sound")
    public String previewSound;

    @ColumnInfo(name = "finish_sound")
    public String finishSound;

    public String previewClean;

    // The collect flags and the task type were added as nullable columns.
    @ColumnInfo(name = "is_collect", defaultValue = "0")
    public Integer isCollect = 0;

    @ColumnInfo(name = "collect_time", defaultValue = "0")
    public Long collectTime = 0L;

    @ColumnInfo(name = "sub_script", defaultValue = "0")
    public Integer subScript = 0;

    @ColumnInfo(name = "task_type", defaultValue = "0")
    public Integer taskType = 0;

    public ResourceState() {
    }

    @Ignore
    public ResourceState(@NonNull String id, @NonNull String status) {
        this.id = id;
        this.status = status;
    }

    /** Takes every value of the other row of the same painting. */
    public void updateFrom(ResourceState other) {
        this.status = other.status;
        this.animUrl = other.animUrl;
        this.subNew = other.subNew;
        this.previewSquare = other.previewSquare;
        this.designerName = other.designerName;
        this.block = other.block;
        this.date = other.date;
        this.previewSound = other.previewSound;
        this.finishSound = other.finishSound;
        this.previewClean = other.previewClean;
        this.isCollect = other.isCollect;
        this.collectTime = other.collectTime;
        this.subScript = other.subScript;
        this.taskType = other.taskType;
    }
}
