package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/**
 * The finish page's listener in AdManager.listeners: a closed ad hides the page's loading overlay.
 */
class ActivityAdListener(
    private val activity: TaskFinishedWithRecommendListActivity,
    val kind: Int
) : ActivityIntents() {
    override fun onAdClosed() {
        if (ActivityUtils.isAlive(activity)) {
            activity.setLoadingAdVisible(false)
        }
    }

    override fun doExecute(writeDescriptor: ResultCallback) {
    }
}
