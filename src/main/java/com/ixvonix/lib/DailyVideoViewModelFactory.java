/*
 * Passes every ViewModelProvider create call to one ViewModelFactory, built once from the
 * application.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the ad-ticket view model (DailyViewModel) for the reward loading dialog. */
public final class DailyVideoViewModelFactory implements ViewModelProvider.Factory {
    private final ViewModelFactory factory;

    public DailyVideoViewModelFactory(Application application) {
        factory = new ViewModelFactory(application);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The class goes through unchanged, so the result is whatever ViewModelFactory gives for
        // it.
        return factory.create(modelClass);
    }
}
