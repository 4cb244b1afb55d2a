package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/**
 * Ends an ad flow of the finish page once: hides the loading overlay, then runs the action, or
 * leaves the page when there is none. It is the listener of the shown ad, so a closed ad ends it.
 */
class AdFinishAction(
    val kind: Int,
    private val action: AdResultCallback?,
    private val activity: TaskFinishedWithRecommendListActivity
) : ActivityIntents() {
    @Volatile
    var done = false
        private set

    fun proceed() {
        if (done) return
        done = true
        activity.setLoadingAdVisible(false)
        if (action != null) {
            action.onAdResult()
        } else {
            activity.navigateAfterFinish()
        }
    }

    override fun onAdClosed() = proceed()

    override fun onLoadFailed(message: String?) = proceed()

    override fun doExecute(writeDescriptor: ResultCallback) = proceed()
}
