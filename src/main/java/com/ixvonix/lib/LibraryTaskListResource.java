package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The library's category list: resultData holds the Resource of the last list published
 * (MultiCallback kind 20 publishes a list only when it differs from the one held).
 */
public final class LibraryTaskListResource {
    public final MutableLiveData resultData = new MutableLiveData();
}
