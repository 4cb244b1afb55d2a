package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's task bookkeeping that lists, dialogs, the painting screen and the cloud sync share:
 * the state of opened tasks, the task ids of each loaded page, the group names of tasks, the event
 * cards already shown, and the signals that tell the work and gift lists to reload. Its members
 * are static; the holders (CacheRegistry.helper and friends) hand out INSTANCE.
 *
 * An instance is also a fire-and-forget retrofit callback of any call (mode names the call in the
 * log).
 */
public final class ConfigHelper2 implements Callback {
    public static final ConfigHelper2 INSTANCE = new ConfigHelper2(0);

    /** taskId -> name of the group (category) it was opened from. */
    public static final Map<String, String> groupNames = new LinkedHashMap<>();

    /** Page key (module, theme or category) -> task ids of that page, in page order. */
    public static final Map<String, List<String>> taskIds = new LinkedHashMap<>();

    /** taskKey -> ids of the tasks opened under it. */
    public static final Map<String, LinkedHashSet<String>> openedTasks = new LinkedHashMap<>();

    /** taskKey -> ids of the tasks finished under it. */
    public static final Map<String, LinkedHashSet<String>> finishedTasks = new LinkedHashMap<>();

    /** Briefs recorded before their painting screen opens, by id. */
    public static final Map<String, PaintingTaskBrief> recentBriefs = new LinkedHashMap<>();

    /** The id of the last task that changed; observers reload its item. */
    public static final MutableLiveData<String> taskUpdated = new MutableLiveData<>();

    /** Posted with the time of the request whenever the my-works list must reload. */
    public static final MutableLiveData<Long> worksRefresh = new MutableLiveData<>();

    /** Posted with the time of the request whenever the gift list must reload. */
    public static final MutableLiveData<Long> giftsRefresh = new MutableLiveData<>();

    public static final String PREF_LAST_TASK = "prefLastOpenedTaskId";

    public final int mode;

    public ConfigHelper2(int mode) {
        this.mode = mode;
    }

    /** Records that taskId was opened (and, with finished, finished) under taskKey. */
    public static void updateTaskState(String taskId, String taskKey, boolean opened, boolean finished) {
        synchronized (openedTasks) {
            if (opened) {
                addTo(openedTasks, taskKey, taskId);
            }
            if (finished) {
                addTo(finishedTasks, taskKey, taskId);
            }
        }
        taskUpdated.postValue(taskId);
    }

    /** Tells the lists that a task changed (without saying which). */
    public static void notifyTaskUpdated() {
        taskUpdated.postValue(null);
    }

    /** Logs the unlock of a task of the given category. */
    public static void logTaskUnlock(String category, String taskId) {
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("taskId", taskId);
        Analytics.logEvent(bundle, "Task_Unlock");
    }

    /** Stores the id of the task being opened, so that a restart can go back to it. */
    public static void trackTask(Context context, String taskId) {
        Prefs.putString(context, PREF_LAST_TASK, taskId);
    }

    /** Keeps the brief of a task about to open and tracks it as the current task. */
    public static void recordBrief(Application app, PaintingTaskBrief brief) {
        synchronized (recentBriefs) {
            recentBriefs.put(brief.getId(), brief);
        }
        trackTask(app, brief.getId());
    }

    public static void onCardEventShown(String key) {
        markShown("card", key);
    }

    public static void onPuzzleEventShown(String key) {
        markShown("puzzle", key);
    }

    public static void onBadgeEventShown(String key) {
        markShown("badge", key);
    }

    /** Stores the ids of one loaded page under its key, replacing the earlier ones. */
    public static void saveTaskIds(String key, List<String> ids) {
        synchronized (taskIds) {
            taskIds.put(key, new ArrayList<>(ids));
        }
    }

    public static void refreshWorks() {
        worksRefresh.postValue(System.currentTimeMillis());
    }

    public static void refreshGifts() {
        giftsRefresh.postValue(System.currentTimeMillis());
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            Log.w("ConfigHelper2", "call " + mode + " failed: HTTP " + response.code());
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Log.w("ConfigHelper2", "call " + mode + " failed", t);
    }

    private static void markShown(String type, String key) {
        Prefs.putBoolean(eventShownKey(type, key), true);
    }

    private static String eventShownKey(String type, String key) {
        return "prefEventShown_" + type + "_" + key;
    }

    private static void addTo(Map<String, LinkedHashSet<String>> map, String key, String id) {
        LinkedHashSet<String> ids = map.get(key);
        if (ids == null) {
            ids = new LinkedHashSet<>();
            map.put(key, ids);
        }
        ids.add(id);
    }
}
