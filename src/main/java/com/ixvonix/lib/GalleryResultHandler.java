package com.ixvonix.lib;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.GalleryRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts a loaded gallery list into the store's gallery, as the category request does
 * (MultiModeHandler kind 25): wallpapers are left out when at least minCount other pictures
 * remain, then the gallery centres its middle picture. Nothing happens once the activity is
 * finishing.
 */
public final class GalleryResultHandler {
    public final Activity activity;
    public final GalleryAdapter adapter;
    public final RecyclerView recyclerView;
    public final int minCount;

    public GalleryResultHandler(Activity activity, GalleryAdapter adapter, RecyclerView recyclerView, int minCount) {
        this.activity = activity;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.minCount = minCount;
    }

    public void onResult(List<PaintingTaskBrief> briefs) {
        if (activity.isFinishing() || briefs == null) {
            return;
        }
        List<PaintingTaskBrief> others = new ArrayList<>();
        for (PaintingTaskBrief brief : briefs) {
            if (!brief.isWallPaper()) {
                others.add(brief);
            }
        }
        adapter.setItems(others.size() < minCount ? briefs : others);
        if (recyclerView instanceof GalleryRecyclerView) {
            GalleryRecyclerView gallery = (GalleryRecyclerView) recyclerView;
            gallery.post(gallery::scrollToCenter);
        }
    }
}
