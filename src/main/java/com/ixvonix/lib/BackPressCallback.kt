package com.ixvonix.lib

import androidx.activity.OnBackPressedCallback
import com.norsalix.art.activity.PaintingTaskActivity

/** Back on the painting screen: saves and leaves through PaintingTaskActivity.handleBack (kind kept for the signature). */
class BackPressCallback(val activity: PaintingTaskActivity, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        PaintingTaskActivity.handleBack(activity)
    }
}
