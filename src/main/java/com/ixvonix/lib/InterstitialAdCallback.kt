package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** The interstitial shown on the page's arrival: once closed, install clicks are handled again. */
class InterstitialAdCallback(private val activity: TaskFinishedWithRecommendListActivity) : ActivityIntents() {
    override fun onAdClosed() {
        activity.shouldSkipHandlingInstallClick = false
        activity.setLoadingAdVisible(false)
    }

    override fun doExecute(writeDescriptor: ResultCallback) = onAdClosed()
}
