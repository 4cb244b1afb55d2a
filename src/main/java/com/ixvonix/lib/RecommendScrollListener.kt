package com.ixvonix.lib

import androidx.recyclerview.widget.RecyclerView

/**
 * The task detail dialog's recommend list: the first time it is scrolled down by more than one
 * item (itemSize px), the scroll is logged once.
 */
class RecommendScrollListener(
    private val fragment: TaskDetailDialogFragment,
    private val itemSize: Int
) : RecyclerView.OnScrollListener() {
    private var scrolled = 0
    private var logged = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (logged || dy <= 0) return
        scrolled += dy
        if (scrolled > itemSize) {
            logged = true
            Analytics.logger.logEvent("MyWorks" + fragment.getWindowSuffix() + "_Recommend_scroll")
        }
    }
}
