/*
 * Reports the limit-tracking flag from VideoPlayerSettings as "1" when enabled and "0" otherwise.
 * The error argument is ignored.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacros33 : (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        val isLimitTrackingEnabled: Boolean = VideoPlayerSettings.isLimitTrackingEnabled
        return if (isLimitTrackingEnabled) "1" else "0"
    }
}
