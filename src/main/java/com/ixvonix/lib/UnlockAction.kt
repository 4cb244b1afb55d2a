package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.database.entity.UnlockTaskInfo
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The rewarded ad that unlocks a recommended painting on the finish screen (kind 2): the reward
 * unlocks it and, once the ad closes, it starts; closed without reward, nothing starts.
 */
class UnlockAction(val kind: Int, private val activity: TaskFinishedWithRecommendListActivity, private val brief: PaintingTaskBrief) :
    ActivityIntents() {
    private var rewarded = false

    override fun onRewarded(amount: Int, label: String?) {
        rewarded = true
        activity.unlockTaskInfos.add(UnlockTaskInfo(brief.id))
    }

    override fun onAdClosed() {
        activity.setLoadingAdVisible(false)
        if (rewarded && ActivityUtils.isAlive(activity)) {
            TaskFinishedWithRecommendListActivity.startTask(activity, brief)
        }
    }
}
