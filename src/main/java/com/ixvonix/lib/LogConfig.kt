package com.ixvonix.lib

/** Whether the painting view logs: isDebugEnabled is DebugFlags.logEnabled. */
object LogConfig {
    @JvmField
    val isDebugEnabled: () -> Boolean = { DebugFlags.logEnabled.invoke() }
}
