package com.ixvonix.lib;

import androidx.lifecycle.LiveData;

/**
 * A content-API painting list as TaskListViewModel built it, kept by its list key in
 * CacheRegistry.entries: the source factory (whose paging state counts the pages) and the paged
 * list it gives. TaskPreviewObserver turns the page on through it while it looks for a pushed task.
 */
public final class TaskListEntry {
    public final PaintingTaskDataSourceFactory factory;
    public final LiveData liveData;

    public TaskListEntry(PaintingTaskDataSourceFactory factory, LiveData liveData) {
        this.factory = factory;
        this.liveData = liveData;
    }
}
