package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief

/**
 * Something that hands task choices to a listener; selectNone tells it an empty choice (a blank
 * brief, not from a user click: LambdaDispatcher kind 11).
 */
open class TaskSelectionHost {
    /** Hears which task was chosen; the flag says whether the user picked it. */
    fun interface TaskListener {
        fun onTaskSelected(brief: PaintingTaskBrief, fromUser: Boolean)
    }

    @JvmField var taskListener: TaskListener? = null

    fun selectNone() {
        LambdaDispatcher(this, 11).invoke()
    }
}
