package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** The download ad's listener: once the ad closes, the pending download runs once. */
class FinishedActivityAdListener(private val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : ActivityIntents() {
    override fun onAdClosed() {
        activity.downloadTrigger.invoke()
        activity.downloadTrigger = EmptyAction(8)
    }

    override fun onLoadFailed(message: String?) = onAdClosed()

    override fun doExecute(writeDescriptor: ResultCallback) = onAdClosed()
}
