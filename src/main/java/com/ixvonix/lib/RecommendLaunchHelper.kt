package com.ixvonix.lib

import android.content.Intent
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Marks the painting screen's intent as opened from the finish page's recommendations. */
class RecommendLaunchHelper(private val activity: TaskFinishedWithRecommendListActivity) {
    fun prepare(intent: Intent) {
        intent.putExtra("extra_recommend_from", activity.intent.getStringExtra(TaskFinishedWithRecommendListActivity.EXTRA_ID))
    }
}
