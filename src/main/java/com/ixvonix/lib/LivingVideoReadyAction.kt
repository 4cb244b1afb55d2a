package com.ixvonix.lib

import android.view.View
import android.widget.VideoView
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTask

/** Plays the ready living video in the page's video view (tag "video_view"), if the page has one. */
class LivingVideoReadyAction(
    private val activity: TaskFinishedWithRecommendListActivity,
    private val task: PaintingTask,
    private val unused: Any?
) : (String) -> Any? {
    override fun invoke(path: String): Any? {
        if (!ActivityUtils.isAlive(activity)) return Unit
        val videoView = activity.rootContainer?.findViewWithTag<VideoView>("video_view") ?: return Unit
        videoView.visibility = View.VISIBLE
        videoView.setVideoPath(path)
        videoView.start()
        return Unit
    }
}
