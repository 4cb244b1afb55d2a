package com.ixvonix.lib

import android.os.Bundle
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Logs the finish of a painting opened from a daily event (intent extra "daily_event_key"). */
class DailyEventHelper(activity: TaskFinishedWithRecommendListActivity) {
    val eventKey: String? = activity.intent.getStringExtra("daily_event_key")

    init {
        if (!eventKey.isNullOrEmpty()) {
            Analytics.logEvent(Bundle().apply {
                putString("eventKey", eventKey)
                putString("cardName", activity.intent.getStringExtra(TaskFinishedWithRecommendListActivity.EXTRA_ID))
            }, "DailyEvent_TaskFinish_onCreate")
        }
    }
}
