/*
 * Returns the device IP from VideoPlayerSettings, URI-encoded. Returns "-1" when no IP is set. The
 * error argument is unused.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

internal object VastEventTrackerCreateMacros22 : (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return VideoPlayerSettings.deviceIp?.encodeUriComponent() ?: "-1"
    }
}
