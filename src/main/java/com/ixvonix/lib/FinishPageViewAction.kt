package com.ixvonix.lib

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import kotlinx.coroutines.launch

/**
 * Kind 4: the like (collect) button toggles the painting's collect flag, which CollectStatusUpdater
 * keeps in the database (My Works' collection) and mirrors on the button.
 */
class FinishPageViewAction(
    private val activity: TaskFinishedWithRecommendListActivity,
    private val statusView: TextView,
    private val taskId: String,
    val kind: Int
) : (View) -> Any? {
    override fun invoke(view: View): Any? {
        val brief = activity.taskBrief ?: activity.mBrief ?: return Unit
        val newStatus = if (brief.isCollect != 0) 0 else 1
        Analytics.logEvent(Bundle().apply {
            putString("cardName", taskId)
            putBoolean("collect", newStatus != 0)
        }, "TaskFinishedActivity_Like_onClick")
        activity.lifecycleScope.launch {
            CollectStatusUpdater(activity, brief, newStatus, statusView).execute()
        }
        return Unit
    }
}
