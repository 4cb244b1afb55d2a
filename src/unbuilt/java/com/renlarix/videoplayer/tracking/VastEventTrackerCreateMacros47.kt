/*
 * Returns the iso8601Timestamp value passed through encodeUriComponent. The error argument plays
 * no part in the result.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent
import com.renlarix.videoplayer.model.utils.iso8601Timestamp

internal object VastEventTrackerCreateMacros47 : (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return iso8601Timestamp.encodeUriComponent()
    }
}
