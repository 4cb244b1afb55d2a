package com.ixvonix.lib;

import android.app.Activity;

/** The app's one loading indicator (instance), as its callers reach it. */
public final class LoadingIndicator {
    public static final LoadingController instance = new LoadingController();

    private LoadingIndicator() {
    }

    public static void show(Activity activity, String tag) {
        instance.show(activity, tag);
    }

    public static void hide(Activity activity) {
        instance.hide(activity);
    }
}
