package com.ixvonix.lib

/**
 * The painting screen's listener: onComplete when the drawing facility is ready to show, onError
 * when preparing it failed, onReady when the user confirmed leaving (save and exit).
 */
interface PaintingTaskListener {
    fun onComplete()

    fun onError(e: Throwable)

    fun onReady()
}
