package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

/** The painting screen (activity) that takes the colour group the user picks. */
public final class GroupSelectListener {
    public final PaintingTaskActivity activity;

    public GroupSelectListener(PaintingTaskActivity activity) {
        this.activity = activity;
    }
}
