package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.CoroutineScope

/**
 * Replays a living picture's video on the finish page (TaskAction's default kind, after the
 * current video was stopped).
 */
class RecommendPlayJob(
    private val activity: TaskFinishedWithRecommendListActivity,
    private val task: PaintingTask,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.tryShowLivingVideo(task)
    }
}
