package com.ixvonix.lib

import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * The rewarded ad watched to remove the watermark in the task detail dialog (kind 1): the reward
 * hides the watermark for the painting; a closed ad without reward leaves it.
 */
class WaterMarkAdListener(
    private val fragment: TaskDetailDialogFragment,
    private val activity: FragmentActivity,
    val kind: Int
) : ActivityIntents() {
    private var rewarded = false

    override fun onRewarded(amount: Int, label: String?) {
        rewarded = true
        fragment.isShareReady = true
        if (ActivityUtils.isAlive(activity)) {
            fragment.ivWaterMark.visibility = View.GONE
        }
    }

    override fun onAdClosed() {
        fragment.hideProgress()
        if (!rewarded) Analytics.logEvent("WaterMark_Reward_notEarned")
    }
}
