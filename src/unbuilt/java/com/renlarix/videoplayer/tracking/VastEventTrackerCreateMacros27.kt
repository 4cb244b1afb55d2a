/*
 * Always returns the literal string "AdVerifications", whatever error value is passed in.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacros27 : (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return "AdVerifications"
    }
}
