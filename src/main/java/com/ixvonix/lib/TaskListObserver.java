package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;

import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.HashSet;
import java.util.Set;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;

/**
 * Kind 1: the Daily page's paintings arrived: the collected paintings are read off the main
 * thread and handed with the list to TaskListCallback2 (the Daily form), which marks them, shows
 * the grid with the fragment's column count and ends the pull-to-refresh.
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
        if (list != null) {
            fragment.tasks = list;
            TaskListCallback2 callback = new TaskListCallback2(fragment, list, (FragmentActivity) activity, columns, list);
            // One thread, so the lists reach the grid in the order they came.
            Single.fromCallable(TaskListObserver::collectedIds)
                    .subscribeOn(Schedulers.single())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(callback::onSuccess, callback::onError);
        }
        if (fragment.loadingAd != null) {
            fragment.loadingAd.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }

    /** The ids of the paintings the user collected. */
    static Set<String> collectedIds() {
        Set<String> ids = new HashSet<>();
        for (ResourceState row : DatabaseProvider.holder.getDatabase().resourceStateDao().getCollected()) {
            ids.add(row.id);
        }
        return ids;
    }
}
