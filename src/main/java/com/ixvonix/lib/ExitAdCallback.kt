package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/** The end of the exit ad: the page closes, once (from the ad's close or from ExitAdTimeout). */
class ExitAdCallback(val activity: PaintingTaskActivity) : ActivityIntents() {
    private var done = false

    override fun doExecute(writeDescriptor: ResultCallback) {
    }

    override fun onAdClosed() {
        invoke()
    }

    fun invoke() {
        if (done) return
        done = true
        activity.exitAdShowing = false
        PaintingTaskActivity.realFinish(activity)
    }
}
