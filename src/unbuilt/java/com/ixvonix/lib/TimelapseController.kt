package com.ixvonix.lib

import android.app.Activity
import android.os.Handler
import android.os.Looper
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
}
