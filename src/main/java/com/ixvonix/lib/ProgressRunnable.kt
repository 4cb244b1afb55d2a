package com.ixvonix.lib

import android.animation.ObjectAnimator
import com.norsalix.art.activity.PaintingTaskActivity

/**
 * Moves the painting screen's progress: kind 6 animates the progress bar to the executed section
 * count (value is the percent shown, kept for the callers' signature).
 */
class ProgressRunnable(val activity: PaintingTaskActivity, val value: Int, val kind: Int) : Runnable {
    override fun run() {
        val task = activity.paintingTask ?: return
        val bar = activity.progressBar
        val target = task.getExecutedSectionCount()
        if (bar.progress != target) {
            ObjectAnimator.ofInt(bar, "progress", bar.progress, target).setDuration(200L).start()
        }
    }
}
