package com.ixvonix.lib

/** Whether debug logging is on (DebugFlags.debugEnabled), under the name the detail dialog reads. */
object LogSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = DebugFlags.debugEnabled.invoke()
}
