package com.ixvonix.lib

import androidx.lifecycle.Observer
import com.norsalix.art.activity.PaintingTaskActivity

/**
 * The painting screen's observers, by kind: 0 (built with the painting's id) its painting's state
 * (an error of a save is reported), 1 the hint balance (shown on the hint button), 2 the reward
 * state (a granted reward shows the balance again).
 */
class PaintingTaskObserver(val activity: PaintingTaskActivity, val kind: Int, val taskId: String?) : Observer<Any?> {
    constructor(activity: PaintingTaskActivity, taskId: String) : this(activity, 0, taskId)
    constructor(activity: PaintingTaskActivity, kind: Int) : this(activity, kind, null)

    override fun onChanged(value: Any?) {
        val a = activity
        when (kind) {
            0 -> {
                val resource = value as? Resource ?: return
                if (resource.isError && resource.message != null) {
                    PaintingTaskActivity.logWarning("PTA state error id=$taskId: ${resource.message}")
                }
            }
            1 -> {
                a.hintRewardCount = (value as? Number)?.toInt() ?: 0
                a.updateHintRewardCount()
            }
            2 -> a.updateHintRewardCount()
        }
    }
}
