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

    /** What a tap on the banner opens (a task, list or link key); empty when it opens nothing. */
    public String action = "";

    /** The banner's content key: for a picture banner (type 0), the task list it shows. */
    public String content;

    /** The banner's place in the pager, lowest first. */
    public int order;
}
