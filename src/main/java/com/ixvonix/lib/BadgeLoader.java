package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The state of one badge's request (coloring/getBadge): badgeLiveData holds the Resource that the
 * request's callbacks post (MultiModeHandler mode 10, BadgeCompletion).
 */
public final class BadgeLoader {
    public final MutableLiveData badgeLiveData = new MutableLiveData();
}
