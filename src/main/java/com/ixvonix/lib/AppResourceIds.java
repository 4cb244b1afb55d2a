package com.ixvonix.lib;

/** Resource ids of the app that have no R name: defaultId is the null resource id (0). */
public final class AppResourceIds {
    public static final int defaultId = android.content.res.Resources.ID_NULL;

    private AppResourceIds() {
    }
}
