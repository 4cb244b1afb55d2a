/*
 * Builds a PaintingTaskViewModel from the application and key stored at construction, whatever
 * view-model class the provider asks for.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ApplicationViewModelFactory3 extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final String key;

    public ApplicationViewModelFactory3(Application app, String key) {
        this.application = app;
        this.key = key;
    }

    @Override
    public ViewModel create(Class modelClass) {
        Checks.checkNotNullParameter(modelClass, "modelClass");
        // The requested class is only null-checked, so every call returns this same view-model
        // type.
        return new PaintingTaskViewModel(application, key);
    }
}
