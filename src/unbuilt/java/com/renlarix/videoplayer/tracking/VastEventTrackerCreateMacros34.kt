/*
 * URI-encodes the supported video containers from VideoPlayerSettings. If that encoding yields an
 * empty string, returns "-1" in its place. The error argument is ignored.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

internal object VastEventTrackerCreateMacros34 : (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return VideoPlayerSettings.supportedVideoContainers
            .encodeUriComponent()
            .takeIf(String::isNotEmpty)
            ?: "-1"
    }
}
