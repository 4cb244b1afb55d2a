package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

/** The id of the last painting whose state changed (opened, painted, finished), as ConfigHelper2 reports it. */
public final class TaskStateViewModel extends ViewModel {
    public final LiveData<String> taskState = ConfigHelper2.taskUpdated;
}
