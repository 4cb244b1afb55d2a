/*
 * A callback whose behavior and field meanings are chosen by kind. Kind 0 resolves the
 * AppCompatActivity behind a LifecycleOwner and starts an AdFlowLauncher with the given ad slots,
 * a download listener timed from the call, and a callback holding the task brief and the received
 * listener. Every other kind takes a loaded task list and schedules a TaskRunnable2 on a Handler
 * two seconds later, replacing any update still pending. Both branches return Unit.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.Serializable;
import java.util.List;
import kotlin.Unit;

public final class TaskLaunchAction implements Callback1 {
    public final int kind;
    public final Object target;
    public final Object secondary;
    public final Object view;
    public final Object extra;
    public final Serializable payload;

    public TaskLaunchAction(Object target, Object secondary, Object view, Object extra, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.secondary = secondary;
        this.view = view;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            default:
                List loadedTasks = (List) value;
                int i = PaintingTaskListActivity.companionState;
                RunnableHolder holder = (RunnableHolder) this.target;
                Runnable existing = (Runnable) holder.value;
                Handler handler = (Handler) this.secondary;
                // Drop the pending update so only the latest one runs
                if (existing != null) {
                    handler.removeCallbacks(existing);
                }
                TaskRunnable2 runnable = new TaskRunnable2((Bundle) this.view, loadedTasks, (PaintingTaskListActivity) this.extra, (String) this.payload, 18);
                holder.value = runnable;
                // Example: calls at 0 s and 1.5 s leave only the second runnable, which runs at
                // 3.5 s; both calls must share the same holder for the cancel to find the earlier
                // runnable.
                handler.postDelayed(runnable, 2000L);
                return result;
            case 0: {
                BannerListener listener = (BannerListener) value;
                Checks.checkNotNull(listener, "it");
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.target;
                // A detached Fragment's getActivity can return null, and an Activity that is not
                // an AppCompatActivity also ends in null; either way no ad flow starts and Unit is
                // still returned.
                Activity activity = null;
                if (lifecycleOwner instanceof Activity) {
                    activity = (Activity) lifecycleOwner;
                } else if (lifecycleOwner instanceof Fragment) {
                    activity = ((Fragment) lifecycleOwner).getActivity();
                }
                AppCompatActivity activity2 = null;
                if (activity instanceof AppCompatActivity) {
                    activity2 = (AppCompatActivity) activity;
                }
                if (activity2 != null) {
                    // startTime is taken before the flow starts, so the download listener receives
                    // the moment of this call.
                    long startTime = System.currentTimeMillis();
                    AdSlot closeAdSlot = AdManager.currentAdSlot();
                    View parentView = (View) this.view;
                    // When no parent view is given, a new View created for the activity is passed
                    // instead.
                    if (parentView == null) {
                        parentView = new View(activity2);
                    }
                    AdSettings adSettings = RemoteConfig.adSettings;
                    int targetCount = (int) AdSettings.current().targetCount();
                    PaintingDownloadListener downloadListener = new PaintingDownloadListener((BannerListener) this.extra, startTime);
                    AdCallbackImpl callback = new AdCallbackImpl(activity2, (PaintingTaskBrief) this.payload, listener);
                    Checks.checkNotNull(lifecycleOwner, "lifecycleOwner");
                    Checks.checkNotNull((AdSlot) this.secondary, "rewardedAdSpace");
                    new AdFlowLauncher(activity2, lifecycleOwner, (AdSlot) this.secondary, closeAdSlot, parentView, targetCount, downloadListener, false, callback).start();
                }
                return result;
            }
        }
    }
}
