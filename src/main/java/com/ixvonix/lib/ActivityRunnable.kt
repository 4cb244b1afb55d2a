package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Kind 10: after the timelapse stopped, shows the finished image again and the play control. */
class ActivityRunnable(private val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : Runnable {
    override fun run() {
        if (!ActivityUtils.isAlive(activity)) return
        activity.showCachedPreview()
        activity.videoControllerView?.visibility = View.VISIBLE
    }
}
