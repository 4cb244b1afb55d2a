package com.ixvonix.lib

import android.content.Context
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The recommend list under a painting (task detail dialog, painting screen): the task list's
 * cards for originList, shown after refreshList. taskType 1 (wallpapers) lays out 9:16 cards.
 */
class RecommendAdapter(context: Context, val taskType: Int) : BaseTaskListAdapter(context) {
    var originList: List<PaintingTaskBrief> = emptyList()

    /** Shows originList now. */
    fun refreshList() {
        setItems(originList)
    }

    /**
     * The height in px of one card: the screen width split over the grid's columns (4 on tablets,
     * else 2), 16:9 tall for wallpapers and square otherwise.
     */
    fun getItemSize(context: Context): Int {
        val columns = if (DeviceUtils.isTablet(context)) 4 else 2
        val width = context.resources.displayMetrics.widthPixels / columns
        return if (taskType == 1) width * 16 / 9 else width
    }

    /** Told of a tapped card (ActionClickListener2 kind 6), with where it was tapped. */
    @JvmField
    var clickListener: RecommendClickListener? = null
}
