/*
 * A ViewModel factory that ignores the requested class and builds an AchievementViewModel from the
 * application and mode it was given.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes AchievementViewModel in the given mode. */
public final class AchievementViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final int mode;

    public AchievementViewModelFactory(Application application, int mode) {
        this.application = application;
        this.mode = mode;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The cast is unchecked, so a request for any other ViewModel type fails with
        // ClassCastException at the caller.
        return (T) new AchievementViewModel(application, mode);
    }
}
