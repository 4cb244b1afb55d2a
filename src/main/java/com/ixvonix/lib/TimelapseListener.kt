package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Kind 1: the finish page's timelapse progress; the end of a replay leaves the page. */
class TimelapseListener(private val activity: TaskFinishedWithRecommendListActivity, val kind: Int) {
    fun onSection(sectionId: Int, played: Int, total: Int) {
        activity.progressBar?.progress = if (total == 0) 100 else played * 100 / total
    }

    fun onPlayEnd() {
        activity.navigateAfterFinish()
    }
}
