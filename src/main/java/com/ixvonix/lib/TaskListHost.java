package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The painting clicks of a task list page (fragment): opening a painting, spending an ad ticket
 * on it, or unlocking it with a rewarded video (UnlockTaskObserver decides which).
 */
public class TaskListHost {
    public final TaskListFragment fragment;

    public TaskListHost(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    /** Opens the painting screen on task, as the page opens its paintings (TaskListFragment.openTask). */
    public static void openTask(TaskListHost host, PaintingTaskBrief task) {
        host.fragment.openTask(task);
    }

    /** An ad ticket paid for task: it opens without an ad from now on (the slot spends the ticket). */
    public void markUsed(PaintingTaskBrief task) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            RewardedUnlock.recordUnlocked(activity, task.getId());
        }
    }

    /**
     * Loads (unless loaded) and shows the rewarded video for task; once it grants its reward the
     * painting is unlocked and opens. A video that cannot load opens nothing. living tells a living
     * picture's unlock from an ordinary one (both are recorded alike).
     */
    public void showAdUnlock(PaintingTaskBrief task, boolean living) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        AdSlot slot = fragment.adSlot;
        slot.request(activity, new ActivityIntents() {
            @Override
            public void onLoaded(Object ad) {
                RewardedUnlock.show(activity, slot, task.getId(), () -> openTask(TaskListHost.this, task));
            }
        });
    }
}
