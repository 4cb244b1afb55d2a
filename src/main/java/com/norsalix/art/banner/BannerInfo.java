package com.norsalix.art.banner;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * One home banner; its type picks how it is shown (0 a picture banner, -1 and 2 to 16 plain ones).
 */
@JsonObject
public final class BannerInfo {
    public int type;

    /** The app a type-11 banner promotes (its package, to tell whether it is installed). */
    public AppInfo appInfo = new AppInfo();

    public static final class AppInfo {
        public String packageName = "";
    }
}
