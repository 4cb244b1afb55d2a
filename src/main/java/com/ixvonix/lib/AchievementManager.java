package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.database.entity.AchievementInfo;

import java.util.List;

/**
 * The achievement rows as live data; refresh reads them again from the database on a worker
 * thread (after a restored cloud save).
 */
public final class AchievementManager {
    public final MutableLiveData<List<AchievementInfo>> achievements = new MutableLiveData<>();

    public void refresh() {
        WorkerSchedulers.io.schedule(() ->
                achievements.postValue(AppDatabase.INSTANCE.getDatabase().achievementDao().getAll()));
    }
}
