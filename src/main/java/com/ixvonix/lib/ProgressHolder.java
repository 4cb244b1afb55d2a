package com.ixvonix.lib;

/** Something that shows a progress and redraws it from its current value (TaskRunnable kind 27). */
public interface ProgressHolder {
    void update();
}
