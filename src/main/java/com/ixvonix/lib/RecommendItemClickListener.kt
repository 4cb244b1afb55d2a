package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTaskBrief

/** Kind 15: a tapped recommendation opens that painting in the painting screen. */
class RecommendItemClickListener(
    val kind: Int,
    private val activity: TaskFinishedWithRecommendListActivity,
    private val adapter: FinishRecommendAdapter?
) {
    fun onItemClick(brief: PaintingTaskBrief) {
        if (!ActivityUtils.isAlive(activity)) return
        TaskFinishedWithRecommendListActivity.openRecommendedTask(activity, brief)
    }
}
