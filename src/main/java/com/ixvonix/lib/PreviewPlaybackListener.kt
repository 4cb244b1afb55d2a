package com.ixvonix.lib

import android.graphics.Bitmap
import com.norsalix.art.model.PaintingTask

/**
 * Hooks of the finished painting's replay (timelapse preview): started with its first frame,
 * each frame, stopped early, finished; the still preview bitmap and whether a living picture is
 * unlocked.
 */
interface PreviewPlaybackListener {
    /** Playback starts; onReady runs once the first frame is shown. */
    fun onPlaybackStarted(task: PaintingTask, sectionList: List<*>, frame: PreviewFrame, onReady: () -> Unit)

    fun onPreviewFrame(bitmap: Bitmap?, task: PaintingTask)

    fun onPlaybackFinished(task: PaintingTask)

    fun onStopped()

    fun getPreviewBitmap(): Bitmap?

    fun isLivingUnlocked(task: PaintingTask): Boolean
}
