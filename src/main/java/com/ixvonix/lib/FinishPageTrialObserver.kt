package com.ixvonix.lib

import android.view.View
import androidx.lifecycle.Observer
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/**
 * Kind 0 (billing) and 1 (main page): whether the user is offered the VIP trial; the page's
 * "more features" entry (the store) shows only then.
 */
class FinishPageTrialObserver(private val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        activity.mTvMoreFeatures?.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}
