package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import kotlinx.coroutines.CoroutineScope

/** Where the timelapse resumes: the sections already replayed (0 after a reset). */
class TimelapseStartIndexLoader(
    private val unused: Any?,
    private val activity: TaskFinishedWithRecommendListActivity
) : suspend (CoroutineScope) -> Number {
    override suspend fun invoke(scope: CoroutineScope): Number = activity.timelapseController.playedSectionCount
}
