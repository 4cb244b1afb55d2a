/*
 * Turns each non-null trigger type from the view model into a rate-us prompt over the finish
 * screen, unless the activity is no longer alive.
 */
package com.ixvonix.lib

import androidx.lifecycle.Observer
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Shows the rate-us prompt when the view model's trigger fires. */
class RateUsObserver(
    private val host: TaskFinishedWithRecommendListActivity,
    private val activity: TaskFinishedWithRecommendListActivity,
    private val cardName: String,
    private val from: String?
) : Observer<String?> {
    override fun onChanged(value: String?) {
        // A null value means no trigger fired.
        if (value == null || !ActivityUtils.isAlive(activity)) return
        RateUsDialogHelper.show(activity, value)
    }
}
