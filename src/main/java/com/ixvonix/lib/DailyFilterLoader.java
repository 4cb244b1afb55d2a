package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** The Daily page's filtered list: liveData holds the Resource of the last filtering (BadgeCompletion kind 3). */
public final class DailyFilterLoader {
    public final MutableLiveData liveData = new MutableLiveData();
}
