package com.ixvonix.lib

import android.view.View

/**
 * A tap on a colour-group chip: the group becomes the painting's active one (the regions a tap
 * fills), unless the screen is blocked.
 */
class GroupIdClickListener(val adapter: SectionGroupIdAdapter, val item: TaskGroupItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = adapter.activity
        val task = activity.paintingTask ?: return
        if (activity.isInteractionBlocked() || task.activatedGroup == item.id) {
            return
        }
        task.setActivatedGroup(item.id)
        activity.taskView.invalidate()
        activity.updateGroupSelection()
    }
}
