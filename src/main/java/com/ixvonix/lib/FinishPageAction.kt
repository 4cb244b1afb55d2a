package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Kind 3: the video control plays the painting's timelapse (or stops it while it plays). */
class FinishPageAction(val kind: Int, private val activity: TaskFinishedWithRecommendListActivity, private val taskId: String) : (View) -> Any? {
    override fun invoke(view: View): Any? {
        if (activity.isTimelapsePlaying) {
            activity.stopTimelapse()
        } else {
            activity.onLivingVideoRequested()
        }
        return Unit
    }
}
