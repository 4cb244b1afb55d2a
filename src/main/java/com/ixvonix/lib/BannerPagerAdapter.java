/*
 * Adapts a list of banner pages to a RecyclerView. submitList copies the pages into its own list
 * and redraws every page. Each page is a full-size, center-cropped ImageView that onBindViewHolder
 * fills with the selected painting's preview through Glide, or clears.
 */
package com.ixvonix.lib;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner pager's pages, one per BannerItem. A picture banner (TaskBannerItem) shows the
 * preview of its selected painting; a page with nothing to show stays empty.
 */
public class BannerPagerAdapter extends RecyclerView.Adapter<BannerPagerAdapter.PageHolder> {
    public final List<BannerItem> items = new ArrayList<>();

    /** The pages become list's banners, in its order. */
    public void submitList(List<? extends BannerItem> list) {
        // The list is copied rather than kept, so later changes by the caller do not reach the
        // pages; a null list leaves no pages.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        BannerItem item = items.get(position);
        String preview = null;
        if (item instanceof TaskBannerItem) {
            TaskBannerItem taskItem = (TaskBannerItem) item;
            // The index is checked against the task list: with two tasks, a selectedIndex of 2 or
            // -1 gives no preview.
            if (taskItem.selectedIndex >= 0 && taskItem.selectedIndex < taskItem.tasks.size()) {
                PaintingTaskBrief brief = taskItem.tasks.get(taskItem.selectedIndex);
                preview = brief.getPreview();
            }
        }
        // Clearing matters because holders are reused: without it a recycled page would keep the
        // picture of the banner it showed before.
        if (preview == null) {
            holder.image.setImageDrawable(null);
        } else {
            Glide.with(holder.image).load(preview).into(holder.image);
        }
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PageHolder(ImageView view) {
            super(view);
            image = view;
        }
    }
}
