package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One home banner; its type picks how it is shown (0 a picture banner, -1 and 2 to 16 plain ones).
 */
@JsonObject
public final class BannerInfo {
    public int type;
}
