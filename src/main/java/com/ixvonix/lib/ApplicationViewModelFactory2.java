/*
 * View model factory that builds a HintRewardViewModel around the Application given at
 * construction, whatever model class is requested.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ApplicationViewModelFactory2 extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public ApplicationViewModelFactory2(Application application) {
        this.application = application;
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory, androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls) {
        // The requested class is only checked for null; it does not choose what is built.
        Checks.checkParameterNotNull(cls, "modelClass");
        return new HintRewardViewModel(this.application);
    }
}
