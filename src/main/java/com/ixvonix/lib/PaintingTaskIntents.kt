package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The intent that opens brief's painting on the painting screen from a theme: the brief is handed
 * to the screen's preload (as PaintingTaskActivity.createIntent does) and the theme's key, name,
 * brief, preview and module go along.
 */
object PaintingTaskIntents {
    @JvmStatic
    fun createIntent(
        context: Context,
        brief: PaintingTaskBrief,
        from: String,
        themeKey: String,
        themeName: String,
        themeBrief: String,
        themePreview: String,
        moduleKey: String
    ): Intent {
        PreloadManager.getPreloadItem().setTaskBrief(brief)
        return PaintingIntents.create(context, brief.id, from, 0, themeKey, themeName, themeBrief, themePreview, moduleKey)
    }
}
