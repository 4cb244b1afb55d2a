package com.ixvonix.lib;

import android.database.SQLException;

import androidx.lifecycle.LiveData;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.ResourceStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * The paintings' state kept in painting_task.db (progress, resource status, badges), read and
 * written through its DAOs. The calls block, so they run off the main thread.
 */
public class ApplicationHolder {
    public static final ApplicationHolder INSTANCE = new ApplicationHolder();
    public static final ApplicationHolder instance = INSTANCE;

    ApplicationHolder() {
    }

    private static PaintingDataBase database() {
        return DatabaseProvider.holder.getDatabase();
    }

    /** Every painting's progress, newest change first. */
    public static List<ExecuteState> getExecuteStates() {
        return database().executeDao().getAll();
    }

    public static ArrayList<ExecuteState> getStatesWithStatus(ExecuteStatus status) {
        return new ArrayList<>(database().executeDao().getByStatus(status.name()));
    }

    /**
     * Saves a painting's painted regions, status and region count, with its lock colour and good-eye
     * count. Returns the row id, or -1 when the write failed.
     */
    public static long updateExecuteStatus(String taskId, String executedRegions, ExecuteStatus status,
                                           int sectionCount, int lockColor, int goodEyeShowCount) {
        try {
            return database().executeDao().updateStatus(taskId, executedRegions, status.name(), sectionCount,
                    lockColor, goodEyeShowCount);
        } catch (SQLException e) {
            return -1;
        }
    }

    public static void updateResourceStatus(String taskId, ResourceStatus status) {
        database().resourceStateDao().setStatus(taskId, status.name());
    }

    /** A badge's state, sent again whenever it changes. */
    public static LiveData<BadgeInfo> getBadgeInfo(String id) {
        return database().badgeInfoDao().get(id);
    }

    /** The brief of a painting by id, as the lists registered it; null when none is known. */
    public static com.norsalix.art.model.PaintingTaskBrief findTask(String taskId) {
        return TaskBriefRepository.findBrief(taskId);
    }

    /** The worker that runs the database work handed to submit and post, one task at a time. */
    public static final java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();

    /** Runs task on the database worker, or at once on this thread when background is false. */
    public static void submit(boolean background, Runnable task) {
        if (background) {
            worker.execute(task);
        } else {
            task.run();
        }
    }

    /** Runs task on the database worker. */
    public static void post(Runnable task) {
        worker.execute(task);
    }
}
