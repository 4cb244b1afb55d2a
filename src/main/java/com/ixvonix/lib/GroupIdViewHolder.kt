package com.ixvonix.lib

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norsalix.art.view.CircularProgressView

/** A colour-group chip: its number (idText, in the group's colour) and its progress ring. */
class GroupIdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    val idText: TextView = itemView.findViewById(R.id.tv_group_id)

    @JvmField
    val progressView: CircularProgressView = itemView.findViewById(R.id.group_progress)
}
