package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.database.entity.AchievementInfo;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The user's achievements (achievement_info): the shared AchievementManager's rows, which My
 * Works refreshes on resume (ConfigStore). Mode 0 reads them in primaryData, mode 1 in
 * secondaryData.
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
        return ((AchievementManager) AchievementRepository.managerLazy.getValue()).achievements;
    }
}
