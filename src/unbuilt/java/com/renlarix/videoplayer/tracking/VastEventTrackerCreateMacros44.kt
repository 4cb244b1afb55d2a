/*
 * Turns the applicable data regulations in VideoPlayerSettings into a string through
 * enumCollectionToString. The error argument is not read.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.enumCollectionToString

internal object VastEventTrackerCreateMacros44 : (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return VideoPlayerSettings.applicableDataRegulations.enumCollectionToString()
    }
}
