/*
 * Spaces RecyclerView items horizontally by writing margins onto each child's layout params, with
 * edgeSpacing outside the first and last item and innerSpacing elsewhere.
 */
package com.ixvonix.lib

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration : RecyclerView.ItemDecoration() {

    var innerSpacing: Int = 0
    var edgeSpacing: Int = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val position = parent.getChildAdapterPosition(view)
        val lastIndex = parent.adapter!!.itemCount - 1
        when {
            // A one-item list takes this branch, so its right margin is innerSpacing, not
            // edgeSpacing; outRect stays as the superclass leaves it.
            position == 0 -> layoutParams.setMargins(edgeSpacing, 0, innerSpacing, 0)
            position == lastIndex -> layoutParams.setMargins(innerSpacing, 0, edgeSpacing, 0)
            else -> layoutParams.setMargins(innerSpacing, 0, innerSpacing, 0)
        }
        view.layoutParams = layoutParams
        super.getItemOffsets(outRect, view, parent, state)
    }
}
