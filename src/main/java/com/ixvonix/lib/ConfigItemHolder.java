package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The view holder of a remote-config row.
 */
public final class ConfigItemHolder extends RecyclerView.ViewHolder {
    public final ConfigItemBinding binding;

    public ConfigItemHolder(ConfigItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** In an expandable row (ConfigListAdapter): the arrow, and the part shown only when expanded. */
    public View arrowView;
    public View detailView;
}
