package com.ixvonix.lib

import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking

/**
 * Holder of helpers that callers reach as CoroutineUtils. Only the kotlinx.coroutines ones are
 * here; its activity and video helpers are not written yet.
 */
object CoroutineUtils {

    /**
     * A dispatcher that runs coroutines on executor; see asCoroutineDispatcher.
     */
    @JvmStatic
    fun toDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    /**
     * Same as toDispatcher.
     */
    @JvmStatic
    fun asDispatcher(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    /**
     * first + second: elements of second replace those of first with the same key.
     */
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /**
     * scope.async with Kotlin's default-argument mask: bit 1 means context defaults to
     * EmptyCoroutineContext, bit 2 means start defaults to CoroutineStart.DEFAULT.
     */
    @JvmStatic
    fun <T> startAsync(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> T,
        mask: Int,
    ): Deferred<T> = scope.async(
        if (mask and 1 != 0) EmptyCoroutineContext else context!!,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
        block,
    )

    /**
     * Runs block in a new coroutine and blocks this thread until it completes; see runBlocking.
     */
    @JvmStatic
    fun <T> blockOn(block: suspend CoroutineScope.() -> T): T = runBlocking(EmptyCoroutineContext, block)

    /**
     * A read-only list of the one element.
     */
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = listOf(element)

    /**
     * Whether scope's Job is active; true when the scope has no Job.
     */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /** Whether activity can still take UI work: neither finishing nor destroyed. */
    @JvmStatic
    fun isAlive(activity: android.app.Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    /**
     * The video view (tagged "video_view") beside a list row's image, shown only for a finished
     * living picture; otherwise it is stopped and hidden and null is returned.
     */
    @JvmStatic
    fun findVideoView(imageView: android.view.View, isLivingPicture: Boolean,
                      executeStatus: com.norsalix.art.model.ExecuteStatus?): android.widget.VideoView? {
        val parent = imageView.parent as? android.view.ViewGroup ?: return null
        val videoView = parent.findViewWithTag<android.widget.VideoView>("video_view") ?: return null
        if (isLivingPicture && executeStatus == com.norsalix.art.model.ExecuteStatus.Done) {
            videoView.visibility = android.view.View.VISIBLE
            return videoView
        }
        videoView.stopPlayback()
        videoView.visibility = android.view.View.GONE
        return null
    }

    /**
     * Plays the finish preview video of painting id in videoView from localPath. Without a local
     * file the view is hidden (hasRemoteVideo only says a video exists online; it is not streamed
     * in a list row). looping restarts the video at its end; videos play muted. onStarted runs once
     * playback starts, onFailed when the file cannot be played (the view is hidden then too).
     */
    @JvmStatic
    @JvmOverloads
    fun bindVideo(videoView: android.widget.VideoView, id: String?, localPath: String?, hasRemoteVideo: Boolean,
                  looping: Boolean, onStarted: Runnable? = null, onFailed: Runnable? = null) {
        val file = if (localPath.isNullOrEmpty()) null else java.io.File(localPath)
        if (file == null || !file.isFile) {
            videoView.stopPlayback()
            videoView.visibility = android.view.View.GONE
            return
        }
        videoView.visibility = android.view.View.VISIBLE
        videoView.setOnPreparedListener { player ->
            player.isLooping = looping
            player.setVolume(0f, 0f)
            videoView.start()
            onStarted?.run()
        }
        videoView.setOnErrorListener { _, _, _ ->
            android.util.Log.w("CoroutineUtils", "finish video of $id cannot be played")
            videoView.visibility = android.view.View.GONE
            onFailed?.run()
            true
        }
        videoView.setVideoPath(file.absolutePath)
    }

    /** Whether context can still take UI work: see ContextUtils.isContextValid. */
    @JvmStatic
    fun isContextAlive(context: android.content.Context?): Boolean = ContextUtils.isContextValid(context)

    /** Whether activity can still take UI work (TaskVideoCoroutine's name for isAlive). */
    @JvmStatic
    fun isUsable(activity: android.app.Activity): Boolean = isAlive(activity)
}
