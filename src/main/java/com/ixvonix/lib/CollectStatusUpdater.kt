/*
 * Saves a painting's collect status, then reflects it in memory and on screen. The save runs on
 * Dispatchers.IO, and the later steps run in the caller's context after it returns. A nonzero
 * status also records the activity's task id in a preference set.
 */
package com.ixvonix.lib

import android.util.Log
import android.widget.TextView
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.Dispatchers

class CollectStatusUpdater(
    private val activity: TaskFinishedWithRecommendListActivity,
    private val brief: PaintingTaskBrief,
    private val collectStatus: Int,
    private val statusView: TextView
) {
    suspend fun execute() {
        try {
            CoroutineBuilders.withContext(Dispatchers.IO) {
                SaveCollectStatusTask(brief, collectStatus).execute()
            }
            GameDataSync.markUploadFailedForActivity(activity, "type_my_work")
            brief.isCollect = collectStatus
            statusView.isSelected = collectStatus != 0

            if (collectStatus != 0) {
                val viewModel = activity.recommendViewModel.value
                val paintingTaskBrief = activity.taskBrief
                val paintingId = paintingTaskBrief?.id ?: ""

                // A null or empty id is not stored, and an id already in the set is not written
                // again.
                if (paintingId.isNotEmpty()) {
                    val set = Prefs.getStringSet(activity, "prefRateUsLikeCount")
                    if (!set.contains(paintingId)) {
                        set.add(paintingId)
                        Prefs.putStringSet(activity, "prefRateUsLikeCount", set)
                    }
                }
            }
        }
        catch (exception: Exception) {
            // A failed save skips every later step, so the brief and the view keep their old
            // state; the failure is logged only when logging is on.
            val msg = "Save CollectStatus to db failed: ${exception.message}"
            if (ResultUtils.logEnabled()) {
                Log.w("TaskFinishedWithRecommendListActivity", msg)
            }
        }
    }
}
