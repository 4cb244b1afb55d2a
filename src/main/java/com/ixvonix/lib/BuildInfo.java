package com.ixvonix.lib;

/** The app's build numbers, as the manifest gives them (android:versionCode). */
public final class BuildInfo {
    public static final int versionCode = 1;

    private BuildInfo() {
    }
}
