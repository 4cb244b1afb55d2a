package com.ixvonix.lib

import androidx.lifecycle.Observer
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** The painting's message count: kept in the message model and shown as unread. */
class TaskInfoObserver(
    private val activity: TaskFinishedWithRecommendListActivity,
    private val taskId: String,
    private val messageViewModel: MessageViewModel
) : Observer<Int> {
    override fun onChanged(value: Int) {
        messageViewModel.messagesByTask[taskId] = value
        messageViewModel.unread.value = value
    }
}
