package com.ixvonix.lib

import androidx.recyclerview.widget.DiffUtil
import com.norsalix.art.model.NewsInfo

/** News posts are the same post by id, with the same content when text, likes and heart match. */
class NewsDiffCallback : DiffUtil.ItemCallback<NewsInfo>() {
    override fun areItemsTheSame(oldItem: NewsInfo, newItem: NewsInfo): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NewsInfo, newItem: NewsInfo): Boolean =
        oldItem.content == newItem.content && oldItem.like == newItem.like && oldItem.heart == newItem.heart
}
