/*
 * Converts the supported VAST versions in VideoPlayerSettings to a string with
 * enumCollectionToString. No fallback value applies, and the error is ignored.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.enumCollectionToString

internal object VastEventTrackerCreateMacros50 : (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return VideoPlayerSettings.supportedVastVersions.enumCollectionToString()
    }
}
