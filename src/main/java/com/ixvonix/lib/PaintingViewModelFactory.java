package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the painting screen's view model (PaintingTaskViewModel) for one task id through its
 * (Application, String) constructor.
 */
public final class PaintingViewModelFactory implements ViewModelProvider.Factory {
    private final Application application;
    private final String taskId;

    public PaintingViewModelFactory(Application application, String taskId) {
        this.application = application;
        this.taskId = taskId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Application.class, String.class).newInstance(application, taskId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + modelClass.getName() + " for task " + taskId, e);
        }
    }

    /** A factory for view models of no particular painting. */
    public PaintingViewModelFactory(Application application) {
        this(application, "");
    }
}
