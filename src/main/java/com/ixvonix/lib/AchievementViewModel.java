package com.ixvonix.lib;

import android.app.Application;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.database.entity.AchievementInfo;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The user's achievements from the database (achievement_info), read off the main thread when
 * first asked for. Mode 0 publishes them in primaryData, mode 1 in secondaryData.
 */
public final class AchievementViewModel extends AndroidViewModel {
    public final int mode;
    public final Lazy<MutableLiveData<List<AchievementInfo>>> primaryData = LazyKt.lazy(this::load);
    public final Lazy<MutableLiveData<List<AchievementInfo>>> secondaryData = LazyKt.lazy(this::load);

    public AchievementViewModel(Application application, int mode) {
        super(application);
        this.mode = mode;
    }

    private MutableLiveData<List<AchievementInfo>> load() {
        MutableLiveData<List<AchievementInfo>> data = new MutableLiveData<>();
        ArchTaskExecutor.getIOThreadExecutor().execute(() ->
                data.postValue(DatabaseProvider.holder.getDatabase().achievementDao().getAll()));
        return data;
    }
}
