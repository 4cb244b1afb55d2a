package com.ixvonix.lib

import android.app.Activity
import android.view.View
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/**
 * Posted to an activity's UI thread. Kind 10: after the timelapse stopped, shows the finished
 * image again and the play control (activity is a TaskFinishedWithRecommendListActivity).
 * Kind 1: after BadgeImageTarget saved a badge to the gallery; the screen itself has nothing to
 * change (the toast that follows tells the user), so it only runs while the activity is alive.
 */
class ActivityRunnable(private val activity: Activity, val kind: Int) : Runnable {
    override fun run() {
        if (!ActivityUtils.isAlive(activity)) return
        if (kind == 10) {
            val finished = activity as TaskFinishedWithRecommendListActivity
            finished.showCachedPreview()
            finished.videoControllerView?.visibility = View.VISIBLE
        }
    }
}
