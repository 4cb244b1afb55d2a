package com.ixvonix.lib;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

/** A tap on a daily painting: a finished one shows its detail dialog, another opens in the painting screen. */
public final class DailyAdapterListener implements TaskItemListener {
    public final DailyTaskFragment fragment;

    public DailyAdapterListener(DailyTaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTaskClick(int index, PaintingTaskBrief task) {
        if (task.getId().isEmpty() || BaseTaskListAdapter.PLACEHOLDER_ID.equals(task.getId())) {
            return;
        }
        if (task.getExecuteStatus() == ExecuteStatus.Done) {
            DailyTaskFragment.showTaskDetailDialog(fragment, task.getId());
        } else {
            DailyTaskFragment.openTask(fragment, task);
        }
    }
}
