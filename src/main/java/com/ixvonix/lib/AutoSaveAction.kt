package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * Saves the painting's progress without leaving (periodic: from the resume timer, else from
 * onStop): the executed sections go to the execute state and the facility keeps its layer.
 */
class AutoSaveAction(val activity: PaintingTaskActivity, val periodic: Boolean, val kind: Int) : DeferredAction {
    override fun invoke() {
        val task = activity.paintingTask ?: return
        if (task.getExecutedSectionCount() <= 0) {
            return
        }
        activity.invalidated = false
        PaintingTaskViewModel.saveTask(
            activity.paintingViewModel, task, activity.taskDrawingFacility, false, null, periodic, activity.from
        )
    }
}
