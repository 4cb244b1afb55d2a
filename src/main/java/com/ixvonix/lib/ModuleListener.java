package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A module page's task list loader, kept in CacheRegistry by module key: result carries the
 * loaded page (a Resource) and refresh loads it again.
 */
public abstract class ModuleListener {
    public final MutableLiveData<Resource> result = new MutableLiveData<>();

    public abstract void refresh(boolean force);

    /**
     * The kind of list this module shows; types 1 and 2 are lists of task lists, whose briefs also
     * get a complete count.
     */
    public int listType;
}
