package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import androidx.paging.PagedList;

import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Run on the database worker with a theme's new page list (kind 0): the paintings take the user's
 * saved progress, then the list goes to the theme screen's adapter on the main thread.
 */
public final class ThemeDetailTask implements Runnable {
    public final ThemeDetailActivity activity;
    public final PagedList<PaintingTaskBrief> list;
    public final int kind;

    public ThemeDetailTask(ThemeDetailActivity activity, PagedList<PaintingTaskBrief> list, int kind) {
        this.activity = activity;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        RecommendListTask.applySavedStates(list);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.paintingTaskAdapter != null) {
                activity.paintingTaskAdapter.submitList(list);
            }
        });
    }
}
