package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * Ends the painting screen's reward flight (DispatchRunnable4 kind 28): once the reward icon has
 * flown into the hint button, it is hidden and put back in place, the animating flag is cleared and
 * the hint count is refreshed, as when there was nothing to animate.
 */
public final class RewardAnimationListener extends AnimatorListenerAdapter {
    private final PaintingTaskActivity activity;

    public RewardAnimationListener(PaintingTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View rewardView = activity.rewardNotifyView;
        if (rewardView != null) {
            rewardView.setVisibility(View.GONE);
            rewardView.setAlpha(1.0f);
            rewardView.setTranslationX(0.0f);
            rewardView.setTranslationY(0.0f);
            rewardView.setScaleX(1.0f);
            rewardView.setScaleY(1.0f);
        }
        activity.rewardAnimating = false;
        activity.updateHintRewardCount();
    }
}
