package com.ixvonix.lib

import androidx.lifecycle.Observer
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Kind 2: the user's VIP state; a change shows or hides the watermark. */
class FinishedActivityObserver(private val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        activity.updateWatermark()
    }
}
