/*
 * Returns the advertising ID from VideoPlayerSettings as stored, without URI encoding. Returns
 * "-1" when none is set.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacros29 : (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return VideoPlayerSettings.advertisingId ?: "-1"
    }
}
