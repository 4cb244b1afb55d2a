package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Takes the brief of the painting on screen (kind kept for the signature): its type (0 picture,
 * 1 wallpaper) becomes the screen's known task type.
 */
class TaskLoadHandler(val kind: Int, val taskId: String, val activity: PaintingTaskActivity) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val brief = value as? PaintingTaskBrief ?: return Unit
        if (brief.id == taskId) {
            activity.cachedTaskType = brief.taskType
        }
        return Unit
    }
}
