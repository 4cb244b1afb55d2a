package com.ixvonix.lib

import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.CoroutineScope

/**
 * Replays a living picture's video in the task detail dialog (TaskAction kind 11, after the
 * current video was stopped).
 */
class TaskDetailPlayJob(
    private val dialog: TaskDetailDialogFragment,
    private val task: PaintingTask,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.playLivingVideo(task)
    }
}
