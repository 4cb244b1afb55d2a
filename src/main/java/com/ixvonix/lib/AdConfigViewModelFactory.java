/*
 * Builds AdConfigViewModel with the application it was given.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes AdConfigViewModel. */
public final class AdConfigViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public AdConfigViewModelFactory(Application application) {
        this.application = application;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is never consulted, so every call returns a new AdConfigViewModel whatever
        // class is asked for.
        return (T) new AdConfigViewModel(application);
    }
}
