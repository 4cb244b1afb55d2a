/*
 * Shows news posts in a RecyclerView, choosing a holder and layout from each post's type, and
 * stores the ids of hearted and rewarded posts in preferences. Rows come from newsList, which
 * getItemCount, getItemViewType and onBindViewHolder all index by the same position.
 * onCreateViewHolder turns a type into a holder class. onBindViewHolder fills the shared text,
 * sets heart and row click listeners by holder class, and logs a show event once per item view.
 * syncNewsPrefs merges pendingHeartIds and rewardIds into two JSON string lists kept under fixed
 * preference keys.
 */
package com.ixvonix.lib

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.logansquare.LoganSquare
import com.norsalix.art.PaintingApplication
import com.norsalix.art.activity.DeveloperActivity
import com.norsalix.art.model.NewsInfo

class NewsAdapter(
    val activity: FragmentActivity,
    val listener: NewsListener
) : PagedListAdapter<NewsInfo, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * JvmField exposes DIFF_CALLBACK as a static field, and the same instance is what the
         * superclass constructor receives.
         */
        @JvmField
        val DIFF_CALLBACK = NewsDiffCallback()
    }

    /**
     * These are the rows actually shown, and positions passed to the overrides below are indexes
     * into this list; a null entry gets view type 0 and binds nothing.
     */
    val newsList = ArrayList<NewsInfo?>()
    /**
     * Post ids hearted during this visit; syncNewsPrefs adds any that are not yet stored but does
     * not clear this list, so later calls find them stored and write nothing for them.
     */
    val pendingHeartIds = ArrayList<String>()

    /**
     * Merges this visit's hearts and rewards into their stored lists, each kept as a JSON array of
     * strings; a missing preference reads as "[]", an empty list. Example: stored ["a","b"] with
     * pending ["b","c"] writes ["a","b","c"], while pending ["a"] alone writes nothing.
     */
    fun syncNewsPrefs() {
        val preHeart =
            Prefs.getString(activity, "prefNewsHeartList")
                ?: "[]"
        val list: MutableList<String> = LoganSquare.parseList<String>(
            preHeart,
            String::class.java
        )
        // Set when at least one id is appended, so the preference is rewritten only when the list
        // grew.
        var run = false
        pendingHeartIds.filterNot { list.contains(it) }.forEach {
            list.add(it)
            run = true
        }
        if (run) {
            Prefs.putString(
                activity,
                "prefNewsHeartList",
                LoganSquare.serialize(list)
            )
        }
        val rewardList =
            Prefs.getString(
                activity,
                "prefNewsGetRewardList"
            ) ?: "[]"
        val rewardListItem: MutableList<String> = LoganSquare.parseList<String>(
            rewardList,
            String::class.java
        )
        var rewardChanged = false
        // Reading value runs the lazy initializer on the first call; ids already stored are
        // filtered out before appending.
        rewardIds.value.filterNot { rewardListItem.contains(it) }.forEach {
            rewardListItem.add(it)
            rewardChanged = true
        }
        if (rewardChanged) {
            Prefs.putString(
                activity,
                "prefNewsGetRewardList",
                LoganSquare.serialize(rewardListItem)
            )
        }
    }

    /**
     * The post's type field is the view type; for example, type 4 creates a StoreNewsViewHolder.
     */
    override fun getItemViewType(position: Int): Int = newsList[position]?.type ?: 0

    override fun getItemCount(): Int = newsList.size

    /**
     * Types 1 and 8 use the task layout, 4 the store layout and 10 the banner layout; every other
     * type uses the event layout, and a type outside 0 to 10 gets a plain NewsViewHolder.
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> FirstNewsViewHolder(
                LayoutInflater.from(activity)
                    .inflate(R.layout.layout_news_event_item, parent, false))
            1 -> TaskNewsViewHolder(
                LayoutInflater.from(activity)
                    .inflate(R.layout.layout_news_task_item, parent, false))
            2 -> EventNewsViewHolder(
                LayoutInflater.from(activity)
                    .inflate(R.layout.layout_news_event_item, parent, false))
            3 -> ThirdNewsViewHolder(
                LayoutInflater.from(activity)
                    .inflate(R.layout.layout_news_event_item, parent, false))
            4 -> StoreNewsViewHolder(
                LayoutInflater.from(activity)
                    .inflate(R.layout.layout_news_store_item, parent, false))
            5 -> SixthNewsViewHolder(
                LayoutInflater.from(activity)
                    .inflate(R.layout.layout_news_event_item, parent, false))
            6 -> SeventhNewsViewHolder(
                LayoutInflater.from(activity)
                    .inflate(R.layout.layout_news_event_item, parent, false))
            7 -> EighthNewsViewHolder(
                LayoutInflater.from(activity)
                    .inflate(R.layout.layout_news_event_item, parent, false))
            8 -> NinthNewsViewHolder(
                LayoutInflater.from(activity)
                    .inflate(R.layout.layout_news_task_item, parent, false))
            9 -> TenthNewsViewHolder(
                LayoutInflater.from(activity)
                    .inflate(R.layout.layout_news_event_item, parent, false))
            10 -> BannerNewsViewHolder(
                LayoutInflater.from(activity)
                    .inflate(R.layout.layout_news_banner_item, parent, false))
            else -> NewsViewHolder(
                LayoutInflater.from(activity)
                    .inflate(R.layout.layout_news_event_item, parent, false))
        }
    }

    /**
     * Replaces the literal "$9.99" in the store tips text at bind time, so it must be set before
     * store rows bind in order to show another price.
     */
    var price = "$9.99"
    /**
     * Ids of the gift posts whose reward the user got: the stored list (LambdaDispatcher kind 16),
     * then this visit's.
     */
    @Suppress("UNCHECKED_CAST")
    val rewardIds = lazy { LambdaDispatcher(this, 16).invoke() as ArrayList<String> }

    /**
     * Every holder is cast to NewsViewHolder, so each class that onCreateViewHolder returns has to
     * be one. A null row returns before any view or listener is touched.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as NewsViewHolder
        val newsInfo = newsList[position]
        if (null == newsInfo) {
            return
        }
        viewHolder.tvContent.text = newsInfo.content
        viewHolder.bind(newsInfo)
        // The listener is set on every bind so that it carries the post now bound, not one this
        // recycled holder showed before.
        viewHolder.ivHeart.setOnClickListener(NewsHolderClickListener(viewHolder, newsInfo, this, 5))

        // Developer overlay that labels each row with its 1-based position, so position 0 shows
        // "1".
        if (DeveloperActivity.showItemIndex) {
            val num = (position + 1).toString()
            // Looking the label up by id lets a recycled row reuse the one added earlier instead
            // of stacking a new one; addView needs the item's root view to be a ViewGroup.
            var text = viewHolder.itemView.findViewById<TextView?>(R.id.debug_text)
            if (text == null) {
                // Prefer the current activity, then the app context provider, then the application itself.
                val context: Context = ActivityTracker.currentRef?.get() as Context?
                    ?: AppContextProvider.getContext()
                    ?: PaintingApplication.appContext!!
                text = TextView(context)
                text.id = R.id.debug_text
                text.setTextColor(0xffff0000.toInt())
                text.textSize = 20f
                // The maximum elevation keeps the red label drawn above the row's other children.
                text.elevation = Float.MAX_VALUE
                (viewHolder.itemView as ViewGroup).addView(
                    text,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
            text.text = num
        }

        // The first matching class wins, and each row class passes its own code to the listener;
        // EighthNewsViewHolder, BannerNewsViewHolder and a plain NewsViewHolder get no row click
        // listener here.
        if (viewHolder is FirstNewsViewHolder) {
            viewHolder.itemView.setOnClickListener(
                NewsItemClickListener(
                    newsInfo,
                    this,
                    1
                )
            )
        } else if (viewHolder is TaskNewsViewHolder) {
            viewHolder.itemView.setOnClickListener(
                NewsItemClickListener(
                    newsInfo,
                    this,
                    2
                )
            )
        } else if (viewHolder is EventNewsViewHolder) {
            viewHolder.itemView.setOnClickListener(
                NewsItemClickListener(
                    newsInfo,
                    this,
                    3
                )
            )
        } else if (viewHolder is ThirdNewsViewHolder) {
            viewHolder.itemView.setOnClickListener(
                NewsItemClickListener(
                    newsInfo,
                    this,
                    4
                )
            )
        } else if (viewHolder is StoreNewsViewHolder) {
            // The tips string is parsed as HTML after the price swap; flag 0 is the legacy parsing
            // mode.
            viewHolder.tvTips.text = HtmlCompat.fromHtml(viewHolder.itemView.context.resources
                .getString(StringIds.news_store_tips_desc).replace("$9.99", price), 0)
            viewHolder.itemView.setOnClickListener(
                NewsItemClickListener(
                    newsInfo,
                    this,
                    5
                )
            )
        } else if (viewHolder is SixthNewsViewHolder) {
            viewHolder.itemView.setOnClickListener(
                NewsItemClickListener(
                    newsInfo,
                    this,
                    6
                )
            )
        } else if (viewHolder is SeventhNewsViewHolder) {
            viewHolder.itemView.setOnClickListener(
                NewsItemClickListener(
                    newsInfo,
                    this,
                    7
                )
            )
        } else if (viewHolder is NinthNewsViewHolder) {
            viewHolder.itemView.setOnClickListener(
                NewsInfoClickListener(
                    newsInfo,
                    10
                )
            )
        } else if (viewHolder is TenthNewsViewHolder) {
            viewHolder.itemView.setOnClickListener(
                NewsItemClickListener(
                    newsInfo,
                    this,
                    0
                )
            )
        }

        // Logs one show event per item view. The tag marks the view itself, so it stays set when
        // the view is rebound to another post, and posts with the id invalid_id are never logged.
        if (viewHolder.itemView.tag != "showed" && newsInfo.id != "invalid_id") {
            viewHolder.itemView.tag = "showed"
            Analytics.logEvent(Bundle().apply {
                putString("PostKey", newsInfo.id)
            }, "Newspage_post_show")
        }
    }
}
