/*
 * View-model factory that checks only that the requested class is non-null and then builds a
 * BadgeQuestViewModel bound to the stored Application.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ApplicationViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public ApplicationViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final ViewModel create(Class cls) {
        Checks.requireParam(cls, "modelClass");
        // The same model type is returned whatever class is asked for.
        return new BadgeQuestViewModel(this.application);
    }
}
