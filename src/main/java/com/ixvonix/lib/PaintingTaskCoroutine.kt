/*
 * Suspends on TaskDetailDialogFragment.resolveSections for the stored fragment and painting task,
 * adding nothing else.
 */
package com.ixvonix.lib

import com.norsalix.art.model.PaintingTask

class PaintingTaskCoroutine(
    private val dialogFragment: TaskDetailDialogFragment,
    private val paintingTask: PaintingTask
) {
    suspend fun execute() {
        TaskDetailDialogFragment.resolveSections(dialogFragment, paintingTask)
    }
}
