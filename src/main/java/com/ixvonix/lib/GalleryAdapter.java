package com.ixvonix.lib;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.R;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;

/**
 * The hints store's gallery teaser (rv_gallery): one preview picture per painting brief. Its items
 * come from the store's category list (MultiModeHandler kind 25) or, without a category, from
 * LoadGalleryCoroutine through GalleryResultHandler.
 */
public final class GalleryAdapter extends TaskListState {
    public final Activity activity;

    public GalleryAdapter(Activity activity) {
        super(R.layout.item_store_gallery, new ArrayList<>());
        this.activity = activity;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item) {
        PaintingTaskBrief brief = (PaintingTaskBrief) item;
        ImageView image = holder.getView(R.id.iv_gallery_preview);
        // A finished picture shows its finished preview, any other its line art.
        String url = brief.getPreviewFinish() != null && !brief.getPreviewFinish().isEmpty()
                ? brief.getPreviewFinish() : brief.getPreview();
        Glide.with(image).load(url).into(image);
    }
}
