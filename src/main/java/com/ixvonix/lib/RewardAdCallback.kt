package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * A hint reward's ad on the painting screen: once space's ad loaded it is shown; the reward
 * (rewardCount hints) comes with a rewarded ad's reward, or with the close of an interstitial. A
 * failed load restarts the idle hint timer.
 */
class RewardAdCallback(
    val source: RewardSource,
    val activity: PaintingTaskActivity,
    val adType: TextHolder,
    val space: AdSlot,
    val useInterstitial: Boolean,
    val placement: String,
    val cardProps: Boolean,
    val rewardCount: Int
) : ActivityIntents() {
    private var granted = false

    override fun doExecute(writeDescriptor: ResultCallback) {
    }

    override fun onLoaded(ad: Any?) {
        space.show(activity, this)
    }

    override fun onLoadFailed(message: String?) {
        activity.startIdleHintTimer()
    }

    override fun onRewarded(amount: Int, label: String?) {
        grant()
    }

    override fun onAdClosed() {
        if (useInterstitial) {
            grant()
        }
        activity.startIdleHintTimer()
    }

    private fun grant() {
        if (!granted) {
            granted = true
            activity.grantHintReward(rewardCount, true)
        }
    }
}
