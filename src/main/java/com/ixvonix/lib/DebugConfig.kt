package com.ixvonix.lib

/** Whether debug logging is on (DebugFlags.debugEnabled). */
object DebugConfig {
    @JvmStatic
    fun isLoggable(): Boolean = DebugFlags.debugEnabled.invoke()
}
