package com.norsalix.art.viewmodel

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * How many paintings were finished on [date] (prefCurrentDayFinishALLTaskCount); [count] is the
 * same number under the name the finish screen uses.
 */
@JsonObject
class CurrentDailyTask(
    @JsonField(name = ["date"]) var date: String = "",
    @JsonField(name = ["finishCount"]) var finishCount: Long = 0L,
) {
    var count: Long
        get() = finishCount
        set(value) {
            finishCount = value
        }
}
