package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A picture row of an unlockable task list (TaskAdapter); itemContainer is the picture's frame. */
public class TaskHolder extends RecyclerView.ViewHolder {
    public final View itemContainer;

    public TaskHolder(View itemView, View itemContainer) {
        super(itemView);
        this.itemContainer = itemContainer;
    }
}
