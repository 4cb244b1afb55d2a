package com.norsalix.art.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A painting the user has unlocked; id is the painting's id. */
@Entity(tableName = "unlock_task_info")
public class UnlockTaskInfo {
    @PrimaryKey
    @NonNull
    public String id = "";

    public UnlockTaskInfo() {
    }

    @Ignore
    public UnlockTaskInfo(@NonNull String id) {
        this.id = id;
    }
}
