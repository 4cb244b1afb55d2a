package com.norsalix.art.activity.fragment;

/**
 * One skin theme's state as its picker card shows it: how many of its five steps are done.
 */
public final class SkinThemeData {
    public int progress;

    public SkinThemeData(int progress) {
        this.progress = progress;
    }
}
