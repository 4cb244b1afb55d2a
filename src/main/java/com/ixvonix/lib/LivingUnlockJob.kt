package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask
import kotlinx.coroutines.CoroutineScope

/**
 * A living picture not yet unlocked: the page asks for the unlock (a rewarded ad) before its
 * video; until then the still image stays, and the request is recorded for onActivityResult.
 */
class LivingUnlockJob(
    private val activity: TaskFinishedWithRecommendListActivity,
    private val task: PaintingTask,
    private val unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.isLivingVideoEnabled = false
        activity.showCachedPreview()
    }
}
