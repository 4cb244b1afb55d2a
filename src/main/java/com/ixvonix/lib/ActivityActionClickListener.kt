package com.ixvonix.lib

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norsalix.art.activity.HintsStoreBaseActivity

/**
 * Kind 0: the watermark's close button opens the store, where buying removes the watermark.
 * Kind 1: "continue" goes back to painting the task.
 */
class ActivityActionClickListener(
    private val fragment: TaskDetailDialogFragment,
    private val activity: FragmentActivity,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!ActivityUtils.isAlive(activity)) return
        if (kind == 0) {
            Analytics.logger.logEvent("Continue_WaterMark_CloseButton_click")
            TaskDetailDialogFragment.safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(
                fragment, HintsStoreBaseActivity.createIntent(activity)
            )
        } else {
            fragment.continueTask()
        }
    }
}
