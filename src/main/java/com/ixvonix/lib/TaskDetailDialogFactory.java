package com.ixvonix.lib;

import android.os.Bundle;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Makes a painting's detail dialog: its id ("extra_id") and, when the brief is known, its theme,
 * module and daily date, as TaskDetailDialogFragment reads them.
 */
public final class TaskDetailDialogFactory {
    private TaskDetailDialogFactory() {
    }

    public static TaskDetailDialogFragment newInstance(PaintingTaskBrief brief, String taskId) {
        TaskDetailDialogFragment fragment = new TaskDetailDialogFragment();
        Bundle args = new Bundle();
        args.putString("extra_id", taskId);
        if (brief != null) {
            args.putString("extra_theme_key", brief.getThemeKey());
            args.putString("extra_module_key", brief.getModuleKey());
            args.putString("extra_theme_name", brief.getThemeName());
            args.putString("extra_theme_brief", brief.getThemeBrief());
            args.putString("daily_date", brief.getDate());
        }
        fragment.setArguments(args);
        return fragment;
    }
}
