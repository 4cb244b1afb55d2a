package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;

/**
 * Kind 1: the Daily page's paintings arrived: the grid shows them (with the fragment's column
 * count) and the pull-to-refresh ends.
 */
public final class TaskListObserver implements Callback1 {
    public final DailyTaskFragment fragment;
    public final Activity activity;
    public final int columns;
    public final int kind;

    public TaskListObserver(DailyTaskFragment fragment, Activity activity, int columns, int kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.columns = columns;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        PagedList<PaintingTaskBrief> list = (PagedList<PaintingTaskBrief>) value;
        if (fragment.adapter != null && list != null) {
            fragment.adapter.submitList(list);
            fragment.tasks = list;
        }
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.setRefreshing(false);
        }
        if (fragment.loadingAd != null) {
            fragment.loadingAd.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
