package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** The painting settings of a screen that opens paintings, made by PaintingViewModelFactory for its task. */
public final class PaintingConfigViewModel extends AndroidViewModel {
    public final String taskId;

    public PaintingConfigViewModel(Application application, String taskId) {
        super(application);
        this.taskId = taskId;
    }
}
