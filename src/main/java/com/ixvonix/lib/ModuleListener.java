package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A module page's task list loader, kept in CacheRegistry by module key: result carries the
 * loaded page (a Resource) and refresh loads it again.
 */
public abstract class ModuleListener {
    public final MutableLiveData<Resource> result = new MutableLiveData<>();

    public abstract void refresh(boolean force);

    /** Paging of the module lists: 20 tasks a page, no placeholders. */
    public static final androidx.paging.PagedList.Config pageConfig = new androidx.paging.PagedList.Config.Builder()
            .setPageSize(20).setEnablePlaceholders(false).build();
    /**
     * The kind of list this module shows; types 1 and 2 are lists of task lists, whose briefs also
     * get a complete count.
     */
    public int listType;
}
