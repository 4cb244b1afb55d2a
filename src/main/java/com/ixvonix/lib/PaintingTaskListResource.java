package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

/** A paged task list load; result receives the Resource of each load. */
public class PaintingTaskListResource {
    public static final PagedList.Config pageConfig = new PagedList.Config.Builder()
            .setPageSize(20).setEnablePlaceholders(false).build();

    public final MutableLiveData<Resource> result = new MutableLiveData<>();
}
