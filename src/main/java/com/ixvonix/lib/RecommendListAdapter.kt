/*
 * Shows painting briefs as image-only cards: each row loads the brief's preview with Glide and
 * hands that brief to the click lambda.
 */
package com.ixvonix.lib

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.norsalix.art.model.PaintingTaskBrief

/** The recommended paintings under the finished one: previews; a tap goes to the listener. */
class RecommendListAdapter(private val onClick: (PaintingTaskBrief) -> Unit) :
    RecyclerView.Adapter<RecommendListAdapter.Holder>() {
    /**
     * Each assignment redraws every row through notifyDataSetChanged; there is no per-item diff.
     */
    var items: List<PaintingTaskBrief> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /**
     * The item layout's root must itself be an ImageView, or this cast fails when a row is made.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_finish_recommend, parent, false) as ImageView)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val brief = items[position]
        holder.image.contentDescription = brief.id
        Glide.with(holder.image).load(brief.getPreview(false, false)).into(holder.image)
        // Every bind sets a fresh listener bound to this row's brief, so a recycled holder never
        // reports its previous painting.
        holder.image.setOnClickListener { onClick(brief) }
    }
}
