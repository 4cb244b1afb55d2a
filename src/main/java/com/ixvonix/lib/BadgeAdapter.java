/*
 * Shows badges in a RecyclerView: submit replaces the whole list, each row inflates item_badge,
 * and binding fills the Holder with the badge's picture (loaded by Glide), name and finished/total
 * count. The listener is read when a row is tapped, so it can be set after binding.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** Grid of badges: picture, name and finished/total paintings; a tap goes to itemListener. */
public final class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.Holder> {
    /** Told which badge was tapped. */
    public interface ItemListener {
        void onBadgeClick(BadgeItem badge);
    }

    public final Context context;
    public final List<BadgeItem> items = new ArrayList<>();
    public ItemListener itemListener;

    public BadgeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the badges instead of keeping the caller's list, so later changes to that list show
     * only after another submit.
     */
    public void submit(List<BadgeItem> badges) {
        items.clear();
        items.addAll(badges);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_badge, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        BadgeItem badge = items.get(position);
        holder.name.setText(badge.name);
        // Both counts split comma-separated id lists: taskIdList "a,b,c" with finishedTaskIdList
        // "a" gives 1 and 3.
        holder.progress.setText(context.getString(R.string.badge_progress, badge.finishedCount(), badge.totalCount()));
        if (badge.img != null && !badge.img.isEmpty()) {
            Glide.with(holder.image).load(badge.img).into(holder.image);
        } else {
            // Holders are recycled, so a badge without a picture would otherwise show, or still be
            // loading, the previous badge's image.
            Glide.with(holder.image).clear(holder.image);
            holder.image.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, taps do nothing.
            if (itemListener != null) {
                itemListener.onBadgeClick(badge);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView progress;

        public Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_badge);
            name = itemView.findViewById(R.id.tv_badge_name);
            progress = itemView.findViewById(R.id.tv_progress);
        }
    }
}
