/*
 * Builds a location string: "-2" when limit tracking is on, otherwise the last known latitude and
 * longitude, or "-1" when unknown.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.device.getLastKnownLocationData
import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacros32 : (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        // "-2" marks a value withheld because of limited tracking
        return if (VideoPlayerSettings.isLimitTrackingEnabled) {
            "-2"
        } else {
            // The location is looked up only when tracking is not limited.
            val locationData = getLastKnownLocationData()
            // Joins the two values with a comma and no space, e.g. 52.5 and 13.4 give "52.5,13.4".
            if (locationData != null) {
                "${locationData.latitude},${locationData.longitude}"
            } else "-1"
        }
    }
}
