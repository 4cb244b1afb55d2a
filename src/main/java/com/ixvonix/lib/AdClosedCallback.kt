package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * The end of a full-screen ad on the painting screen, by kind: 0 the halfway ad on leaving (its
 * flag is cleared), 1 to 10 the unlock ad shown while the painting loads (the loading screen then
 * hides).
 */
class AdClosedCallback(val activity: PaintingTaskActivity, val kind: Int) : ActivityIntents() {
    override fun doExecute(writeDescriptor: ResultCallback) {
    }

    override fun onAdClosed() {
        if (kind == 0) {
            activity.halfAdShowing = false
        } else {
            activity.hideLoadingWhenReady()
        }
    }
}
