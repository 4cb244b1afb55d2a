/*
 * Returns the user agent from the shared userAgentInfo, URI-encoded by encodeUriComponent. The
 * error argument plays no part.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.device.userAgentInfo
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

internal object VastEventTrackerCreateMacros23 : (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return userAgentInfo.userAgent.encodeUriComponent()
    }
}
