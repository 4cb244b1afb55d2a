/*
 * Starts a badge-data request as soon as it is constructed, publishing a loading state through its
 * live data before the network call is queued.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.BadgeList;

public final class BadgeDataLoader {
    public static final int DEFAULT_TAB = 0;
    public final MutableLiveData badgeLiveData;

    public BadgeDataLoader() {
        new BadgeList();
        badgeLiveData = new MutableLiveData<>();
        BadgeCompletion completion = new BadgeCompletion(this, 9);
        // Loading is posted before the call is queued.
        badgeLiveData.postValue(new Resource(LoadState.LOADING, null, null));
        ApiClientHolder.INSTANCE.getApi().getBadgeData().enqueue(new MultiModeHandler(7, this, completion));
    }
}
