package com.ixvonix.lib

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Records the finished daily painting's day (intent extra "daily_date") in prefDailyFinishDates. */
class DailyTaskTracker(activity: TaskFinishedWithRecommendListActivity) {
    val date: String? = activity.intent.getStringExtra("daily_date")

    init {
        if (!date.isNullOrEmpty()) {
            val dates = Prefs.getStringSet(activity, "prefDailyFinishDates")
            if (dates.add(date)) {
                Prefs.putStringSet(activity, "prefDailyFinishDates", dates)
            }
        }
    }
}
