package com.ixvonix.lib

import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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

    private var scope: CoroutineScope? = null
    private var onEnd: (() -> Any?)? = null

    constructor()

    /** A coordinator that plays videos frame by frame in scope and tells onEnd when one has played out. */
    constructor(scope: CoroutineScope, onEnd: () -> Any?) {
        this.scope = scope
        this.onEnd = onEnd
    }

    /**
     * Plays taskId's living video (when it is downloaded): onReady gets its path on the main
     * thread, then onFrame each frame (about 15 a second) until it ends, stop is called or another
     * video starts; a video that plays out tells onEnd.
     */
    fun start(activity: Activity, taskId: String, onReady: (String) -> Unit, onFrame: (Bitmap) -> Unit) {
        val launcher = scope ?: return
        released = false
        val path = PaintingTask.getFinishVideoPath(activity, taskId)
        currentPath = path
        launcher.launch(Dispatchers.IO) {
            if (!File(path).isFile) {
                if (currentPath == path) currentPath = null
                return@launch
            }
            withContext(Dispatchers.Main) { onReady(path) }
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
                var timeMs = 0L
                while (isActive && currentPath == path && timeMs <= durationMs) {
                    val frame = retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST)
                    if (frame != null) {
                        withContext(Dispatchers.Main) { if (currentPath == path) onFrame(frame) }
                    }
                    delay(FRAME_MS)
                    timeMs += FRAME_MS
                }
            } catch (e: RuntimeException) {
                // An unreadable video ends like a finished one.
            } finally {
                retriever.release()
            }
            if (currentPath == path) {
                withContext(Dispatchers.Main) { onEnd?.invoke() }
            }
        }
    }

    companion object {
        const val FRAME_MS = 66L
    }
}
