package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list position acted on later (posted to the list): kind 5 scrolls the holder's list to the
 * position (the daily badge entry that ActionDispatcher kind 20 finds). Other kinds do nothing,
 * and so does a holder without its views.
 */
public final class PositionRunnable implements Runnable {
    public final BindingHolder holder;
    public final int position;
    public final int kind;

    public PositionRunnable(BindingHolder holder, int position, int kind) {
        this.holder = holder;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void run() {
        PaintingBinding binding = holder.binding;
        if (kind == 5 && binding != null) {
            ((RecyclerView) binding.recyclerView).scrollToPosition(position);
        }
    }
}
