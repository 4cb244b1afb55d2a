package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;

/** A painting row: the preview image, with the loading view shown until the preview has loaded. */
public class PaintingViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView imageView;
    public final ItemLoadingView loadingView;

    public PaintingViewHolder(View itemView, AppCompatImageView imageView, ItemLoadingView loadingView) {
        super(itemView);
        this.imageView = imageView;
        this.loadingView = loadingView;
    }
}
