package com.ixvonix.lib

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The finish page's content row; overlayView (tag "v_overlay") is hidden on every bind. */
class FinishContentViewHolder(view: View, val host: Any?) : RecyclerView.ViewHolder(view) {
    val overlayView: View? = view.findViewWithTag("v_overlay")
}

class FinishBannerAdViewHolder(view: View) : RecyclerView.ViewHolder(view)

class RecommendHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

class RecommendFooterViewHolder(view: View) : RecyclerView.ViewHolder(view)
