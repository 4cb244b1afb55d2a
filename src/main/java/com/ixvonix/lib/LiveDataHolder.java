package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the one MutableLiveData that ConfigHelper.getLiveData hands out (made on first use).
 */
public final class LiveDataHolder {
    public final MutableLiveData liveData = new MutableLiveData();
}
