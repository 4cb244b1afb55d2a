package com.ixvonix.lib

/** Where the daily painting being opened came from (read once by the painting screen's event). */
object DailySource {
    @JvmField
    var from: String? = null
}
