package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The two answers to the living-picture unlock offer of a task list page: kind 0 (unlock) shows
 * the rewarded video that unlocks and opens the painting; kind 1 (not now) leaves it locked.
 */
public final class UnlockCallback implements Runnable {
    public final TaskListHost host;
    public final PaintingTaskBrief task;
    public final int kind;

    public UnlockCallback(TaskListHost host, PaintingTaskBrief task, int kind) {
        this.host = host;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            host.showAdUnlock(task, true);
        }
    }
}
