package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.PaintingTaskActivity

/**
 * A long press on the hint button (kind kept for the signature): shows the hint balance's
 * target section as a hint does, without using a hint.
 */
class HintLongClickListener(val activity: PaintingTaskActivity, val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val task = activity.paintingTask ?: return false
        val before = task.activatedGroup
        task.selectHintTargetSection() ?: return false
        if (task.activatedGroup != before) {
            activity.updateGroupSelection()
        }
        activity.taskView.invalidate()
        return true
    }
}
