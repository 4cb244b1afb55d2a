package com.ixvonix.lib;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Diffs the painting screen's colour-group list (SectionGroupIdAdapter): the same group id is the
 * same chip; its contents changed when its colour did.
 */
public final class GroupIdDiffCallback extends DiffUtil.ItemCallback<TaskGroupItem> {
    @Override
    public boolean areItemsTheSame(TaskGroupItem oldItem, TaskGroupItem newItem) {
        return oldItem.id == newItem.id;
    }

    @Override
    public boolean areContentsTheSame(TaskGroupItem oldItem, TaskGroupItem newItem) {
        return oldItem.equals(newItem);
    }
}
