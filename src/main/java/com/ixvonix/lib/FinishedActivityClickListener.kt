/*
 * Forwards a click on the finish page's floating continue button to the activity's
 * onContinueClicked, always with false.
 */
package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Kind 4: the floating continue button. */
class FinishedActivityClickListener(private val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onContinueClicked(false)
    }
}
