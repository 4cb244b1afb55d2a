package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.Point
import android.view.View
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Events of the finish screen's recommended-task list: items bound, clicked (at a point, long,
 * at a position), updated, refreshed, views toggled, and the hints store asked for.
 */
interface RecommendTaskListener {
    fun onTaskItemBound(colors: IntArray?, brief: PaintingTaskBrief?, position: Int, selected: Boolean, thumbnail: Bitmap?, finished: Boolean)

    fun onOpenHintsStore()

    fun onToggleViews(visible: Boolean, first: View?, second: View?)

    fun onTaskClickAt(brief: PaintingTaskBrief?, point: Point?)

    /** A task changed; changed tells whether it is to be recorded. */
    fun onTaskUpdated(task: PaintingTaskBrief, changed: Boolean)

    fun onRefresh()

    fun onTaskLongClick(brief: PaintingTaskBrief?)

    fun onRecommendTaskClick(position: Int, brief: PaintingTaskBrief)
}
