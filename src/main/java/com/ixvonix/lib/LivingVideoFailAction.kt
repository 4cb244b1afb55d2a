package com.ixvonix.lib

import android.util.Log
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask

/** Without its living video the page keeps the still image; the failure is logged. */
class LivingVideoFailAction(
    private val host: TaskFinishedWithRecommendListActivity,
    private val activity: TaskFinishedWithRecommendListActivity,
    private val task: PaintingTask,
    private val unused: Any?
) : (Throwable) -> Any? {
    override fun invoke(error: Throwable): Any? {
        Log.i(TaskFinishedWithRecommendListActivity.TAG, "living video for ${task.id}: ${error.message}")
        activity.showCachedPreview()
        return Unit
    }
}
