package com.ixvonix.lib

import android.app.Activity
import com.norsalix.art.model.PaintingTask
import java.io.File

/**
 * Finds a living picture's finish video (downloaded to the painting's folder) and hands it to the
 * ready action, or reports the failure when it is not there.
 */
class LivingVideoCoordinator {
    var released = false
        private set
    var currentPath: String? = null
        private set

    fun load(activity: Activity, taskId: String, onReady: (String) -> Any?, onFail: (Throwable) -> Any?) {
        released = false
        val path = PaintingTask.getFinishVideoPath(activity, taskId)
        if (File(path).exists()) {
            currentPath = path
            onReady(path)
        } else {
            onFail(IllegalStateException("no living video for $taskId"))
        }
    }

    fun stop() {
        currentPath = null
    }

    fun release() {
        stop()
        released = true
    }
}
