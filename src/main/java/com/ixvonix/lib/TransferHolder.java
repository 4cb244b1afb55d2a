package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row offering to move to another app (a transfer): its cancel button adds the app to
 * "prefTransferCancelList" and has listener refresh the list (TaggedClickListener kind 23).
 */
public class TransferHolder extends RecyclerView.ViewHolder {
    public TaskItemListener listener;

    public TransferHolder(View itemView, TaskItemListener listener) {
        super(itemView);
        this.listener = listener;
    }
}
