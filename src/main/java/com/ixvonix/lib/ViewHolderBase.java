package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list cell holding only its view (the plain holders of the app's lists build on it). */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    protected ViewHolderBase(View itemView) {
        super(itemView);
    }
}
