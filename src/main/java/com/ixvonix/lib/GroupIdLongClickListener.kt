package com.ixvonix.lib

import android.view.View

/** A long press on a colour-group chip: selects the group as a tap does. */
class GroupIdLongClickListener(val adapter: SectionGroupIdAdapter, val item: TaskGroupItem) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        GroupIdClickListener(adapter, item).onClick(v)
        return true
    }
}
