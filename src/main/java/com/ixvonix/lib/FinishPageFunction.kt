/*
 * Puts a preview download's percent on the activity's mDownloadProgress bar; nothing happens while
 * that bar is null.
 */
package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Kind 2: a preview download's progress (0-100) on the page's progress bar. */
class FinishPageFunction(private val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : (Int) -> Any? {
    override fun invoke(percent: Int): Any? {
        activity.mDownloadProgress?.let {
            // 42 shows the bar; 100 or any negative value hides it.
            it.visibility = if (percent in 0..99) View.VISIBLE else View.GONE
            it.progress = percent
        }
        return Unit
    }
}
