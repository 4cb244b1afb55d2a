package com.ixvonix.lib

import androidx.recyclerview.widget.GridLayoutManager
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity

/** The finish page's content row spans the whole grid; painting items take one column. */
class RecommendSpanSizeLookup(private val host: Any, private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val adapter = (host as? TaskFinishedWithRecommendListActivity)?.taskListAdapter ?: return 1
        return if (adapter.getBrief(position) == null) spanCount else 1
    }
}
