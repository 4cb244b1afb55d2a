package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.banner.BannerInfoList;

/**
 * The banner list as filtered for the screen: bannerInfoList is the list held, resultData receives
 * its Resource after each filtering (MultiCallback kind 19 posts it).
 */
public final class BannerListResource {
    public final MutableLiveData resultData = new MutableLiveData();
    public BannerInfoList bannerInfoList;
}
