package com.ixvonix.lib

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Half the spacing on each side of every grid item, so neighbours sit a full spacing apart. */
class GridSpacingItemDecoration(val spanCount: Int, private val halfSpacing: Int) : RecyclerView.ItemDecoration() {
    constructor(halfSpacing: Int) : this(0, halfSpacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(halfSpacing, halfSpacing, halfSpacing, halfSpacing)
    }
}
