/*
 * Wraps one painting task and its dialog fragment so that invoking the job runs
 * TaskDetailDialogFragment.resolveSections on them.
 */
package com.ixvonix.lib

import com.norsalix.art.model.PaintingTask

class PaintingTaskJob(private val owner: TaskDetailDialogFragment, private val task: PaintingTask) {
    suspend operator fun invoke() {
        TaskDetailDialogFragment.resolveSections(owner, task)
    }
}
