package com.ixvonix.lib

/** Whether the painting view logs: isDebugEnabled is DebugFlags.logEnabled. */
object LogConfig {
    @JvmField
    val isDebugEnabled: () -> Boolean = { DebugFlags.logEnabled.invoke() }

    /** isDebugEnabled under the name the store's task switch reads. */
    @JvmField
    val isLoggingEnabled: () -> Boolean = isDebugEnabled

    /** isDebugEnabled under the name the merged callbacks read. */
    @JvmField
    val debugEnabled: () -> Boolean = isDebugEnabled
}
