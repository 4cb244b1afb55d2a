package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * The home banners of coloring/getBannerData.
 */
@JsonObject
public final class BannerInfoList {
    public List<BannerInfo> items;

    /** The banners, as the painting screen reads them. */
    public java.util.List<BannerInfo> getBanners() {
        return items;
    }
}
