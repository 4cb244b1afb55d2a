package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The two answers to the living-picture unlock offer of the daily page: kind 0 (unlock) shows the
 * rewarded video, and once it grants its reward the picture is unlocked and opens ("daily"); kind
 * 1 (not now) leaves it locked.
 */
public final class DailyTaskAction implements Runnable {
    public final BibleDailyFragment fragment;
    public final PaintingTaskBrief brief;
    public final int kind;

    public DailyTaskAction(BibleDailyFragment fragment, PaintingTaskBrief brief, int kind) {
        this.fragment = fragment;
        this.brief = brief;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        RewardedUnlock.show(activity, RewardAdManager.getInstance(), brief.getId(),
                () -> AbstractSerialEncoder.launchPaintingTask(fragment, brief, "daily"));
    }
}
