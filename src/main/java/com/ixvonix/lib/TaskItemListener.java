package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * What a painting list tells its screen: taps, long presses and changes of its items. Every
 * method does nothing unless the screen overrides it.
 */
public interface TaskItemListener {
    /** A tap on the item at index. */
    default void onTaskClick(int index, PaintingTaskBrief task) {
    }

    default void onItemClicked(PaintingTaskBrief task) {
    }

    default void onItemLongPress(int index, PaintingTaskBrief task) {
    }

    default void onTaskLongPress(PaintingTaskBrief task, Point position) {
    }

    default void onTaskDialogResult(int[] location, PaintingTaskBrief task, int index, boolean showImage, Bitmap bitmap,
                                    boolean needTransfer) {
    }

    default void updateHighlight(boolean highlight, View longClickView, View headerView) {
    }

    default void onTaskUpdated(PaintingTaskBrief task, boolean canRemove) {
    }

    default void onTaskRemoved(PaintingTaskBrief taskBrief) {
    }

    default void onRefresh() {
    }

    default void onPageChanged() {
    }

    default void onResume() {
    }

    default void onDetach() {
    }

    default void onOpen() {
    }

    default void onClose() {
    }
}
