package com.ixvonix.lib

import android.view.View

/**
 * The task detail dialog's buttons that need no task id: 5 closes the dialog, 0 and 6 ask to
 * restart the painting, 1 and 2 ask to delete it, 3 and 4 set it as the wallpaper.
 */
class DetailClickListener(private val fragment: TaskDetailDialogFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0, 6 -> fragment.confirmRestart()
            1, 2 -> fragment.confirmDelete()
            3, 4 -> fragment.setWallpaper()
            else -> fragment.dismissAllowingStateLoss()
        }
    }
}
