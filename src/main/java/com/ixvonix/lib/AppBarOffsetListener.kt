package com.ixvonix.lib

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Kind 1: as the task detail dialog's preview header collapses, its "scroll down" arrow fades out
 * (fully collapsed hides it).
 */
class AppBarOffsetListener(
    private val fragment: TaskDetailDialogFragment,
    private val id: String,
    val kind: Int
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val arrow = fragment.view?.findViewById<android.view.View>(R.id.la_scroll_down) ?: return
        val range = appBarLayout.totalScrollRange
        val fraction = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        arrow.alpha = 1f - fraction
        arrow.visibility = if (fraction >= 1f) android.view.View.INVISIBLE else android.view.View.VISIBLE
    }
}
