package com.ixvonix.lib

/** The time the daily pages count by: the device clock, moved by the offset learnt from the server. */
object ServerClock {
    @JvmField
    var offsetMillis = 0L

    @JvmStatic
    fun now(): Long = System.currentTimeMillis() + offsetMillis
}
