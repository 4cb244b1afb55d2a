package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

/** The user-made pictures list (a paged list of tasks) as a loading/success/error Resource. */
public final class UgcLoader {
    /** The paging of the list: pages of 20, no placeholders. */
    public static final PagedList.Config PAGED_CONFIG = new PagedList.Config.Builder()
            .setPageSize(20).setEnablePlaceholders(false).build();

    public final MutableLiveData<Resource> liveData = new MutableLiveData<>();

    /** The same live data under the name that result handlers post to. */
    public final ThemeLoader.ResultLiveData resultData = new ThemeLoader.ResultLiveData(liveData);
}
