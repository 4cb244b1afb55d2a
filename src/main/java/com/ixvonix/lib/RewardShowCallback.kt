package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/** A compared hint ad being shown: its reward grants rewardCount hints once (the other values are kept for the log). */
class RewardShowCallback(
    val placement: String,
    val activity: PaintingTaskActivity,
    val cardProps: Boolean,
    val rewardCount: Int,
    val fallback: Boolean,
    val source: RewardSource
) : ActivityIntents() {
    private var granted = false

    override fun doExecute(writeDescriptor: ResultCallback) {
    }

    override fun onRewarded(amount: Int, label: String?) {
        if (!granted) {
            granted = true
            activity.grantHintReward(rewardCount, true)
        }
    }

    override fun onAdClosed() {
        activity.startIdleHintTimer()
    }
}
