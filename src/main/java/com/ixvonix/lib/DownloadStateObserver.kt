/*
 * Shows the activity's download progress bar while the observed value is true and removes it from
 * layout (GONE) when false. A null bar is skipped.
 */
package com.ixvonix.lib

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** Kind 1: while a preview download runs the page's progress bar shows. */
class DownloadStateObserver(
    private val source: LiveData<Boolean>,
    private val activity: TaskFinishedWithRecommendListActivity,
    private val taskId: String,
    private val messageViewModel: MessageViewModel,
    val kind: Int
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.mDownloadProgress?.visibility = if (value) View.VISIBLE else View.GONE
    }
}
