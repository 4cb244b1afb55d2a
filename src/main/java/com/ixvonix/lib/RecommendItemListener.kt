package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.PaintingTaskBrief

/**
 * A click on a recommended picture in the task detail dialog: opens it on the painting screen
 * (from names the list, "recommend" or "search") and closes the dialog.
 */
class RecommendItemListener(private val fragment: TaskDetailDialogFragment) : TaskItemListener {
    override fun onTaskClick(index: Int, task: PaintingTaskBrief) = onTaskClick(task, "recommend")

    fun onTaskClick(brief: PaintingTaskBrief, from: String) {
        val activity = fragment.activity ?: return
        if (!ActivityUtils.isAlive(activity)) return
        val intent = PaintingTaskActivity.createIntent(activity, brief, from)
        TaskDetailDialogFragment.safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment, intent)
        fragment.dismissAllowingStateLoss()
    }
}
