package com.facebook.bolts;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvonix.lib.TaskAdapter;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * An app task under an obfuscated name of the first commit (the package is not the Facebook SDK's
 * code). Kind 15, posted by a picture row of an unlockable task list (ActionClickListener2 kind 1)
 * after its tap: the list's listener is told which picture was tapped, at the row's current
 * position; a row no longer bound (NO_POSITION) or a list without a listener does nothing.
 */
public final class k implements Runnable {
    public final RecyclerView.ViewHolder holder;
    public final TaskAdapter adapter;
    public final PaintingTaskBrief brief;
    public final int kind;

    public k(RecyclerView.ViewHolder holder, TaskAdapter adapter, PaintingTaskBrief brief, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.brief = brief;
        this.kind = kind;
    }

    @Override
    public void run() {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || adapter.listener == null) {
            return;
        }
        adapter.listener.onTaskClick(position, brief);
    }
}
