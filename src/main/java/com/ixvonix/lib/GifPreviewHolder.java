package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that previews a finished painting as a GIF: the image view it plays in, the loading
 * view shown until the GIF is ready, and the box mode (1: a 16:9 portrait box, otherwise square).
 */
public class GifPreviewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView imageView;
    public final View loadingView;
    public int mode;

    public GifPreviewHolder(View itemView, AppCompatImageView imageView, View loadingView, int mode) {
        super(itemView);
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.mode = mode;
    }
}
