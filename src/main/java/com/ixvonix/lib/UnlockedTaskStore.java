package com.ixvonix.lib;

import android.app.Application;

import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The paintings unlocked with a bonus: markUnlocked records the brief's id in unlock_task_info
 * (on a background thread, as Room wants).
 */
public final class UnlockedTaskStore {
    private static final ExecutorService writer = Executors.newSingleThreadExecutor();

    public static void markUnlocked(Application application, PaintingTaskBrief brief) {
        String id = brief.getId();
        if (id.isEmpty()) {
            return;
        }
        writer.execute(() -> AppDatabase.instance.getDatabase().unlockTaskDao()
                .insertAll(Collections.singletonList(new UnlockTaskInfo(id))));
    }
}
