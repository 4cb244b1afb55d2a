/*
 * Builds ModuleModel instances for a ViewModelProvider from the application, module key and flags
 * captured at construction. The requested model class is passed to Checks.checkParameter and
 * otherwise ignored, so create returns a ModuleModel whichever class is asked for, and callers
 * must request a type that ModuleModel satisfies.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ModuleViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final int flags;
    public final String moduleKey;

    public ModuleViewModelFactory(Application application, String moduleKey, int flags) {
        Checks.checkParameter(moduleKey, "moduleKey");
        this.application = application;
        this.moduleKey = moduleKey;
        this.flags = flags;
    }

    @Override // androidx.lifecycle.ViewModelProvider.NewInstanceFactory, androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass) {
        Checks.checkParameter(modelClass, "modelClass");
        return new ModuleModel(this.application, this.moduleKey, this.flags);
    }
}
