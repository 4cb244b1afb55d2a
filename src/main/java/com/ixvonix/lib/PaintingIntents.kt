package com.ixvonix.lib

import android.content.Context
import android.content.Intent
import com.norsalix.art.activity.PaintingTaskActivity

/**
 * The intent that opens a painting on its screen: the painting's id, where it is opened from, the
 * situation (list) id and the theme it belongs to, as PaintingTaskActivity reads them.
 */
object PaintingIntents {
    @JvmStatic
    fun create(
        context: Context,
        taskId: String,
        from: String,
        situationId: Int,
        themeKey: String,
        themeName: String,
        themeBrief: String,
        themePreview: String,
        moduleKey: String
    ): Intent = Intent(context, PaintingTaskActivity::class.java)
        .putExtra("extra_id", taskId)
        .putExtra("from", from)
        .putExtra("extra_situation_id", situationId)
        .putExtra("extra_theme_key", themeKey)
        .putExtra("extra_theme_name", themeName)
        .putExtra("extra_theme_brief", themeBrief)
        .putExtra("extra_theme_preivew", themePreview)
        .putExtra("extra_module_key", moduleKey)
}
