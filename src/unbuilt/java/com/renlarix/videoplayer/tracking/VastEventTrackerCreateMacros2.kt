/*
 * Takes each supported API framework from VideoPlayerSettings, turns its value into a string, and
 * passes that list of strings through encodeUriComponent. The error argument is not used.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

internal object VastEventTrackerCreateMacros2 : (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return VideoPlayerSettings.supportedApiFrameworks
            .map { apiFramework -> apiFramework.value.toString() }
            .encodeUriComponent()
    }
}
