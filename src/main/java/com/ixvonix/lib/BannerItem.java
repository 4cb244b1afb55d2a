package com.ixvonix.lib;

import com.norsalix.art.banner.BannerInfo;

/** One page of the Library tab's banner pager: the banner it shows. */
public class BannerItem {
    public final BannerInfo info;

    public BannerItem(BannerInfo info) {
        this.info = info;
    }
}
