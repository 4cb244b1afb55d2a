package com.ixvonix.lib

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/**
 * Kind 24: the "scroll down" arrow of the task detail dialog collapses the preview header and
 * scrolls the recommend list on by one screen.
 */
class ScrollDownClickListener(private val root: View, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        root.findViewById<AppBarLayout>(R.id.app_bar)?.setExpanded(false, true)
        val list = root.findViewById<RecyclerView>(R.id.rv_recommend_list) ?: return
        list.smoothScrollBy(0, list.height)
    }
}
