package com.ixvonix.lib

import android.view.View

/**
 * The task detail dialog's callbacks with no argument, by mode: 0 makes the painting-intent
 * tracker (sdkLazy), 1 the Lottie preview has started (the still image steps aside), 2 the living
 * video has ended, 3 the timelapse has stopped, 4 the preview is shown (the living video starts),
 * 5 the preview animation starts.
 */
class DetailCallback(private val fragment: TaskDetailDialogFragment, val mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> return IntentSdk(AppContextHolder.appContext())
            1 -> {
                if (fragment.activity != null) {
                    fragment.ivPreviewAnimation.visibility = View.INVISIBLE
                    fragment.videoControllerView?.visibility = View.GONE
                }
            }
            2 -> fragment.resetPreview()
            3 -> fragment.refreshPreview()
            4 -> fragment.playLivingVideo(fragment.paintingTask)
            else -> {
                fragment.isVideoPrepared = false
                fragment.refreshPreview()
            }
        }
        return Unit
    }
}
