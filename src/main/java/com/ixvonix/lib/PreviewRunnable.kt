package com.ixvonix.lib

import android.view.View

/**
 * Kind 1: brings the task detail dialog's video button in line with its preview: shown once the
 * living video is prepared, hidden otherwise (run on the UI thread by refreshPreview).
 */
class PreviewRunnable(private val fragment: TaskDetailDialogFragment, val kind: Int) : Runnable {
    override fun run() {
        if (fragment.activity == null) return
        fragment.videoControllerView?.visibility = if (fragment.isVideoPrepared) View.VISIBLE else View.GONE
    }
}
