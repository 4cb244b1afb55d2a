package com.ixvonix.lib

/** A screen that plays a painting's finish video. */
interface FinishVideoHost {
    /** Plays the video that params describe; false when there is none to play here. */
    fun playFinishVideo(params: FinishVideoParams): Boolean
}

/**
 * A painting's finish video: its local path, whether the painting has a video to download, and
 * whether it is a living picture (null when the painting is unknown).
 */
data class FinishVideoParams(val path: String, val hasRemoteVideo: Boolean, val isLivingPicture: Boolean?) {
    /** The video to play (TaskVideoCoroutine's name for path). */
    @JvmField
    val videoSource: String = path

    /** Whether the painting has a video online (TaskVideoCoroutine's name for hasRemoteVideo). */
    @JvmField
    val videoConfig: Boolean = hasRemoteVideo
}
