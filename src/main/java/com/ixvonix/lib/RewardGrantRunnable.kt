package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/** Adds count hints to the balance (fromAd: paid by an ad) and shows the new count. */
class RewardGrantRunnable(val fromAd: Boolean, val activity: PaintingTaskActivity, val count: Int) : Runnable {
    override fun run() {
        activity.hintRewardViewModel.addHints(count)
        activity.hintUsed = false
        activity.updateHintRewardCount()
    }
}
