package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/**
 * The rewarded ad watched to remove the watermark (kind 2): the reward removes it; a closed ad
 * without reward, or none to show, leaves it.
 */
class WatermarkRewardCallback(private val activity: TaskFinishedWithRecommendListActivity, val kind: Int) :
    ActivityIntents(), DialogListener {
    private var rewarded = false

    /** The dialog asked for the ad: the watermark place's rewarded ad shows (if one is loaded). */
    override fun onRewardAdRequested() {
        activity.setLoadingAdVisible(true)
        Analytics.logAdEvent(AdEvents.AD_EVENT_CODE_SHOULD_SHOW_AD, false, "WaterMark")
        AdManager.slot("watermark", AdType.AD_TYPE_MAX_REWARDED_AD).show(activity, this)
    }

    /** The dialog's watch-ad button: the dialog closes and the ad is asked for. */
    override fun onConfirm() {
        activity.watermarkDialog?.dismissAllowingStateLoss()
        onRewardAdRequested()
    }

    override fun onRewarded(amount: Int, label: String?) {
        rewarded = true
        activity.onWatermarkRemoved()
    }

    override fun onAdClosed() {
        activity.setLoadingAdVisible(false)
        if (!rewarded) Analytics.logEvent("WaterMark_Reward_notEarned")
    }

    override fun doExecute(writeDescriptor: ResultCallback) {
    }
}
