package com.ixvonix.lib

import android.view.View
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/**
 * The page's no-argument callbacks, by kind: 7 a banner showed, so its close button may show;
 * 9, 10 and 11 a preview download step finished (background, preview image, progress done), so
 * the finished image is shown again; 8 the timelapse export of the loaded task ended, so its
 * progress bar (shown by FinishedActivityAction 12) hides.
 */
class FinishPageCallback(private val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (!ActivityUtils.isAlive(activity)) return Unit
        when (kind) {
            7 -> if (AdSwitch.enabled) activity.mIvAdCloseBtn?.visibility = View.VISIBLE
            8 -> activity.progressBar?.visibility = View.GONE
            9, 10, 11 -> {
                activity.mDownloadProgress?.visibility = View.GONE
                activity.showCachedPreview()
            }
        }
        return Unit
    }
}
