package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The state of one badge's request (coloring/getBadge): badgeLiveData holds the Resource that the
 * request's callbacks post (MultiModeHandler mode 10, BadgeCompletion).
 */
public final class BadgeLoader {
    public final MutableLiveData badgeLiveData = new MutableLiveData();

    /** Asks the server for the badge keyed badgeKey: LOADING until the answer is posted. */
    @SuppressWarnings("unchecked")
    public void load(String badgeKey) {
        badgeLiveData.setValue(new Resource(LoadState.LOADING, null, null));
        ApiClientHolder.instance.getApi().getBadge(badgeKey)
                .enqueue(new MultiModeHandler(10, this, new BadgeCompletion(this, 10)));
    }
}
