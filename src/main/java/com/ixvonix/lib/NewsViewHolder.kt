package com.ixvonix.lib

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.norsalix.art.model.NewsInfo

/**
 * A news row: its text, picture, heart and like count. Subclasses mark the row type that
 * NewsAdapter gives its own click action.
 */
open class NewsViewHolder(itemView: View) : NewsItemHolder(itemView) {
    val tvContent: TextView = itemView.findViewById(R.id.tv_content)
    val ivHeart: View = heartView
    private val tvTitle: TextView? = itemView.findViewById(R.id.tv_title)
    private val ivImage: ImageView? = itemView.findViewById(R.id.iv_image)

    open fun bind(info: NewsInfo) {
        tvTitle?.text = info.title
        ivHeart.isSelected = info.heart
        likeCountView.text = formatLikeCount(info.like)
        val image = ivImage ?: return
        if (info.img.isNullOrEmpty()) {
            image.visibility = View.GONE
        } else {
            image.visibility = View.VISIBLE
            Glide.with(image).load(info.img).into(image)
        }
    }
}

/** Type 0: a plain post. */
class FirstNewsViewHolder(itemView: View) : NewsViewHolder(itemView)

/** Type 1: a painting post. */
class TaskNewsViewHolder(itemView: View) : NewsViewHolder(itemView)

/** Type 2: an event post. */
class EventNewsViewHolder(itemView: View) : NewsViewHolder(itemView)

/** Type 3: a theme post. */
class ThirdNewsViewHolder(itemView: View) : NewsViewHolder(itemView)

/** Type 4: the store post, whose tips carry the price. */
class StoreNewsViewHolder(itemView: View) : NewsViewHolder(itemView) {
    val tvTips: TextView = itemView.findViewById(R.id.tv_tips)
}

/** Type 5: a badge post. */
class SixthNewsViewHolder(itemView: View) : NewsViewHolder(itemView)

/** Type 6: a daily post. */
class SeventhNewsViewHolder(itemView: View) : NewsViewHolder(itemView)

/** Type 7: a notice, not clickable. */
class EighthNewsViewHolder(itemView: View) : NewsViewHolder(itemView)

/** Type 8: a painting post that only logs its click. */
class NinthNewsViewHolder(itemView: View) : NewsViewHolder(itemView)

/** Type 9: a gift post, whose tap grants its reward once. */
class TenthNewsViewHolder(itemView: View) : NewsViewHolder(itemView)

/** Type 10: a banner. */
class BannerNewsViewHolder(itemView: View) : NewsViewHolder(itemView)
