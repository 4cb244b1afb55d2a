package com.ixvonix.lib

import android.content.Intent
import android.view.View
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/**
 * The finish page's buttons, by kind: 0 back and 1 continue go on; 2 and 14 share; 3 closes the
 * banner; 5 the diamond counter (no store here); 6 closes the page; 7 more features; 8 and 9 set
 * as wallpaper; 10 and 11 download; 12 and 13 share the video; 15 the watermark (remove it).
 */
class FinishPageClickListener(private val activity: TaskFinishedWithRecommendListActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 1 -> activity.onContinueClicked(false)
            2, 14 -> activity.onShareClick()
            3 -> {
                activity.mBannerAdView?.visibility = View.GONE
                activity.mIvAdCloseBtn?.visibility = View.GONE
            }
            6 -> activity.navigateAfterFinish()
            7 -> activity.onShareClick()
            8, 9 -> setAsWallpaper()
            10, 11 -> activity.onDownloadClick()
            12, 13 -> activity.onShareVideoClick()
            15 -> activity.showRemoveWatermarkDialog()
        }
    }

    /** Hands the saved image to the system's "set as" chooser once it is in the gallery. */
    private fun setAsWallpaper() {
        val saved = activity.savedPath
        if (saved == null) {
            activity.onDownloadClick()
            return
        }
        val attach = Intent(Intent.ACTION_ATTACH_DATA).setDataAndType(android.net.Uri.parse(saved), "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        TaskFinishedWithRecommendListActivity.startActivityWithLog(activity, Intent.createChooser(attach, null))
    }
}
