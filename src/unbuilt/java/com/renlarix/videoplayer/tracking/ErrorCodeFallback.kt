package com.renlarix.videoplayer.tracking

import com.ixvonix.lib.g91
import com.renlarix.videoplayer.model.VastError

/**
 * Holds no state, so one shared instance can serve every caller.
 */
private object ErrorCodeFallback : g91<VastError, String> {
    // Always reports "-1" as the error code, whatever the error is.
    override fun invoke(e: VastError): String = "-1"
}
