package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The sheet of recommended paintings. Its item callbacks go to itemListener; pendingTask is the
 * painting the sheet was opened for (null when none); sheetVisible is true while a sheet shows.
 */
public class RecommendListDialog extends DialogFragment {
    public static boolean sheetVisible;

    public TaskItemListener itemListener;
    public PaintingTaskBrief pendingTask;
}
