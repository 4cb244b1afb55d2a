package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * The fallback ad of a hint reward (the compare manager had none): shown once loaded; its reward
 * or close grants rewardCount hints once. The two constructors take the same values in the orders
 * the painting screen passes them.
 */
class FallbackRewardCallback(
    val activity: PaintingTaskActivity,
    val source: RewardSource,
    val placement: String,
    val cardProps: Boolean,
    val rewardCount: Int
) : ActivityIntents() {
    private var granted = false

    constructor(activity: PaintingTaskActivity, source: RewardSource, rewardCount: Int, cardProps: Boolean, placement: String) :
        this(activity, source, placement, cardProps, rewardCount)

    override fun doExecute(writeDescriptor: ResultCallback) {
    }

    override fun onLoaded(ad: Any?) {
        (ad as? AdUnit)?.show(activity, this) ?: activity.hintAdSpace.show(activity, this)
    }

    override fun onLoadFailed(message: String?) {
        activity.startIdleHintTimer()
    }

    override fun onRewarded(amount: Int, label: String?) {
        grant()
    }

    override fun onAdClosed() {
        grant()
        activity.startIdleHintTimer()
    }

    private fun grant() {
        if (!granted) {
            granted = true
            activity.grantHintReward(rewardCount, true)
        }
    }
}
