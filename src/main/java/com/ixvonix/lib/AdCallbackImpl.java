package com.ixvonix.lib;

import android.app.Activity;

import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;

/**
 * The end of a rewarded unlock (AdFlowLauncher): invoked with how the flow ended (0: the rewarded
 * video granted its reward; 1: no rewarded video could be had; -1: no ad was needed) and then
 * runs onUnlocked (it opens the painting). A reward records the painting as unlocked
 * (RewardedUnlock: it opens without an ad from then on). Nothing runs once the activity is gone.
 */
public final class AdCallbackImpl implements Callback1 {
    public final Activity activity;
    public final PaintingTaskBrief brief;
    public final BannerListener onUnlocked;

    public AdCallbackImpl(Activity activity, PaintingTaskBrief brief, BannerListener onUnlocked) {
        this.activity = activity;
        this.brief = brief;
        this.onUnlocked = onUnlocked;
    }

    @Override
    public Object invoke(Object result) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        if (result instanceof Integer && (Integer) result == 0 && brief != null) {
            RewardedUnlock.recordUnlocked(activity, brief.getId());
        }
        onUnlocked.invoke();
        return Unit.INSTANCE;
    }
}
