/*
 * Ignores its optional VastError argument and always returns the constant string "2".
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerCreateMacros43 : (VastError?) -> String {
    override fun invoke(error: VastError?): String {
        return "2"
    }
}
