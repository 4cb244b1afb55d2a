package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/** A list row showing one remote image, with the loading view shown until it has loaded. */
public class ImageHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView imageView;
    public final View loadingView;

    public ImageHolder(View itemView, AppCompatImageView imageView, View loadingView) {
        super(itemView);
        this.imageView = imageView;
        this.loadingView = loadingView;
    }
}
