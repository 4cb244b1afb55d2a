/*
 * A ViewModelProvider factory that passes the application it holds into the one view model class
 * it knows, DailyViewModel.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Makes the view models that take the application: DailyViewModel.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;

    public ViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The match is by exact class, so a subclass of DailyViewModel or any other class falls
        // through to the IllegalArgumentException.
        if (modelClass == DailyViewModel.class) {
            return (T) new DailyViewModel(application);
        }
        throw new IllegalArgumentException("ViewModelFactory cannot make " + modelClass.getName());
    }
}
