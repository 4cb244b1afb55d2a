/*
 * Holds the arguments for a TaskListViewModel and builds one from them for any requested class.
 * taskListKey and from are null-checked in the constructor, so a null fails when the factory is
 * made, not when the model is created.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class TaskListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final String taskListKey;
    public final String from;
    public final boolean enabled;

    public TaskListViewModelFactory(Application application, String taskListKey, String from, boolean enabled) {
        Checks.checkNotNullParameter(taskListKey, "taskListKey");
        Checks.checkNotNullParameter(from, "from");
        this.application = application;
        this.taskListKey = taskListKey;
        this.from = from;
        this.enabled = enabled;
    }

    @Override
    public ViewModel create(Class modelClass) {
        Checks.checkNotNullParameter(modelClass, "modelClass");
        // application is not null-checked and is passed to the view model as given.
        return new TaskListViewModel(application, taskListKey, from, enabled);
    }
}
