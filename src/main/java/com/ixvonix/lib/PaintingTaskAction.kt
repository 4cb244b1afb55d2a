package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/** A painting screen button's action, by kind: 1 is the back arrow (save and leave as back does). */
class PaintingTaskAction(val activity: PaintingTaskActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            PaintingTaskActivity.handleBack(activity)
        }
    }
}
