package com.ixvonix.lib

import android.os.Bundle
import android.view.View
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Kind 1: a tap on the daily joy-unlock popup is logged and leaves the page for the next one. */
class JoyUnlockClickListener(
    val kind: Int,
    private val activity: TaskFinishedWithRecommendListActivity,
    private val taskId: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        Analytics.logEvent(Bundle().apply { putString("cardName", taskId) }, "DailyJoy_Unlock_onClick")
        activity.navigateAfterFinish()
    }
}
