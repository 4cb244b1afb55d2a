package com.ixvonix.lib;

import android.view.View;

import androidx.lifecycle.Observer;

import com.norsalix.art.database.entity.AchievementInfo;

import java.util.List;

import kotlin.Unit;

/**
 * My Works' updates, by kind: 0 the number of finished paintings (tab count), 1 the ad-ticket
 * count (floating ticket card), 2 the VIP state (no ticket card for VIP), 3 the achievements
 * (badge strip, shown when there are some); 12 (run) the finish page's video started.
 */
public final class TaskCallback implements Callback1, Observer<Object>, Runnable {
    public final LocalTaskListContainerFragment fragment;
    public final int kind;

    public TaskCallback(LocalTaskListContainerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                if (fragment.tvTabDoneCount != null) {
                    fragment.tvTabDoneCount.setText(String.valueOf(value));
                }
                break;
            case 1:
                if (fragment.adTicketCountView != null && value != null) {
                    fragment.adTicketCountView.setText(String.valueOf(value));
                }
                break;
            case 2:
                if (fragment.adTicketCard != null) {
                    fragment.adTicketCard.setVisibility(Boolean.TRUE.equals(value) ? View.GONE : View.VISIBLE);
                }
                break;
            default:
                List<AchievementInfo> achievements = (List<AchievementInfo>) value;
                if (fragment.achievementAdapter != null && achievements != null) {
                    fragment.achievementAdapter.setItems(achievements);
                }
                if (fragment.achievementBadgeList != null) {
                    boolean any = achievements != null && !achievements.isEmpty();
                    fragment.achievementBadgeList.setVisibility(any ? View.VISIBLE : View.GONE);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    // Kind 12: the finish page's video started (TaskVideoCoroutine).
    public com.norsalix.art.activity.TaskFinishedWithRecommendListActivity activity;
    public com.norsalix.art.model.PaintingTask task;

    public TaskCallback(int kind, com.norsalix.art.activity.TaskFinishedWithRecommendListActivity activity,
                        com.norsalix.art.model.PaintingTask task) {
        this.fragment = null;
        this.kind = kind;
        this.activity = activity;
        this.task = task;
    }

    /**
     * The finish video of task plays: the page counts its preview as playing, so the living video
     * does not start over it and leaving the page stops it.
     */
    @Override
    public void run() {
        if (kind == 12 && activity != null) {
            activity.setPreviewPlaying(true);
        }
    }
}
