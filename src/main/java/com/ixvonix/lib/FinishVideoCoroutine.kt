package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The main-thread step of FinishVideoLoader: the host plays the video and callback gets its path;
 * without a video to play, fallback runs instead. Nothing runs once the scope is cancelled.
 */
class FinishVideoCoroutine(
    private val host: FinishVideoHost,
    private val callback: suspend (Any?) -> Unit,
    private val params: FinishVideoParams,
    private val fallback: suspend () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!scope.isActive) return
        if (host.playFinishVideo(params)) {
            callback(params.path)
        } else {
            fallback()
        }
    }
}
