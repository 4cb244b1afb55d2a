package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject
import java.util.Calendar

/**
 * The server clock (coloring/getServerData), in seconds.
 */
@JsonObject
data class ServerData(
    @JsonField(name = ["timestamp"])
    var timestamp: Long = 0
) {
    /** Year, month (1 to 12) and day of the server time in the device's time zone. */
    fun getDate(): Triple<Int, Int, Int> {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp * 1000
        return Triple(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
}
