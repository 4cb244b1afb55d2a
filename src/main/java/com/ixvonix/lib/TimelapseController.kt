package com.ixvonix.lib

import android.app.Activity
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import com.norsalix.art.model.PaintingTask

/**
 * Replays a finished painting's coloured sections in order, one step per frame, and tells the
 * listener each step; playedSectionCount is how many have been replayed.
 */
class TimelapseController {
    var playedSectionCount = 0
        private set
    var isPlaying = false
        private set
    private val handler = Handler(Looper.getMainLooper())
    private var stepRunnable: Runnable? = null

    fun play(
        activity: Activity,
        task: PaintingTask,
        sections: List<Int>,
        startIndex: Int,
        listener: TimelapseListener,
        exitAfterPlay: Boolean,
        animate: Boolean,
        onFinished: () -> Any?
    ) {
        stop(false)
        isPlaying = true
        playedSectionCount = startIndex.coerceIn(0, sections.size)
        val step = object : Runnable {
            override fun run() {
                if (!isPlaying || !ActivityUtils.isAlive(activity)) return
                if (playedSectionCount >= sections.size) {
                    isPlaying = false
                    onFinished.invoke()
                    if (exitAfterPlay) listener.onPlayEnd()
                    return
                }
                playedSectionCount++
                listener.onSection(sections[playedSectionCount - 1], playedSectionCount, sections.size)
                handler.postDelayed(this, if (animate) FRAME_MS else 0L)
            }
        }
        stepRunnable = step
        handler.post(step)
    }

    /** Stops the replay; [reset] starts the next replay from the first section. */
    fun stop(reset: Boolean) {
        isPlaying = false
        stepRunnable?.let { handler.removeCallbacks(it) }
        stepRunnable = null
        if (reset) playedSectionCount = 0
    }

    companion object {
        const val FRAME_MS = 16L
    }

    private var scope: CoroutineScope? = null
    private var onStop: (() -> Any?)? = null
    private var onProgress: ((Any?) -> Any?)? = null

    constructor()

    /** A controller that tells onProgress each replayed section id and onStop when a replay ends (task detail dialog). */
    constructor(scope: CoroutineScope, onStop: () -> Any?, onProgress: (Any?) -> Any?) {
        this.scope = scope
        this.onStop = onStop
        this.onProgress = onProgress
    }

    /** playedSectionCount under the name the task detail dialog reads. */
    val playedSections: Int
        get() = playedSectionCount

    /** play for the task detail dialog: each section goes to onProgress, the end to listener and onStop. */
    fun play(
        activity: Activity,
        task: PaintingTask,
        sections: List<Int>,
        startIndex: Int,
        listener: TimelapseFinishCallback,
        exitAfterPlay: Boolean,
        animate: Boolean,
        onFinished: () -> Any?
    ) {
        stop(false)
        isPlaying = true
        playedSectionCount = startIndex.coerceIn(0, sections.size)
        val step = object : Runnable {
            override fun run() {
                if (!isPlaying || !ActivityUtils.isAlive(activity)) return
                if (playedSectionCount >= sections.size) {
                    isPlaying = false
                    onFinished.invoke()
                    if (exitAfterPlay) listener.onPlayEnd()
                    onStop?.invoke()
                    return
                }
                playedSectionCount++
                onProgress?.invoke(sections[playedSectionCount - 1])
                handler.postDelayed(this, if (animate) FRAME_MS else 0L)
            }
        }
        stepRunnable = step
        handler.post(step)
    }
}
