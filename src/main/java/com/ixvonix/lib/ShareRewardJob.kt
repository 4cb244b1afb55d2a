package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import kotlinx.coroutines.CoroutineScope

/**
 * After a share returns: the painting's id is added once to the shared set under [key], which
 * counts the distinct paintings shared.
 */
class ShareRewardJob(
    private val unused: Any?,
    private val activity: TaskFinishedWithRecommendListActivity,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = activity.taskBrief?.id ?: return
        val shared = Prefs.getStringSet(activity, key)
        if (shared.add(id)) {
            Prefs.putStringSet(activity, key, shared)
        }
    }
}
