package com.ixvonix.lib;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

/**
 * What a second-level help title click needs (ActionClickListener2 kind 3): the screen that opens
 * the feedback form, its title adapter, and the index of the first-level topic shown.
 */
public final class FaqTitleClickHandler {
    public final Activity activity;
    public final RecyclerView.Adapter adapter;
    public final int firstTitleIndex;

    public FaqTitleClickHandler(Activity activity, RecyclerView.Adapter adapter, int firstTitleIndex) {
        this.activity = activity;
        this.adapter = adapter;
        this.firstTitleIndex = firstTitleIndex;
    }
}
