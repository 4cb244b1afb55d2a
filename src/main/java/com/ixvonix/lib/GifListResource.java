package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.GifInfoList;

/**
 * The gif list as filtered for the screen: gifInfoList is the list held, resultData receives its
 * Resource after each filtering (MultiCallback kind 10 posts it).
 */
public final class GifListResource {
    public final MutableLiveData resultData = new MutableLiveData();
    public GifInfoList gifInfoList;
}
